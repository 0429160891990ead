/*
 * Finds the two text views of a door record row and keeps them in step with the bound record.
 * mapBindings fills three slots: the root and the two text views that carry binding expressions.
 * setData, or setVariable with BR.data, stores the record, sets dirty bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, then fills both texts from the record when either bit is set.
 */
package com.un.property.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.property.BR;

public class AdapterRvDoorRecordBindingImpl extends AdapterRvDoorRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view is found by ID alone. The two text views are found through the tags
        // that mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterRvDoorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 gives the root at slot 0, doorRecordTitle at 1 and doorRecordDate at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterRvDoorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, so those tags no longer sit on the
        // views.
        this.doorRecordDate.setTag(null);
        this.doorRecordTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the texts get filled on the first pass, even with no record
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. Bit 0x1 is kept for a change of data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.data and returns false for any other id. The cast throws if the value is
        // not an AppOpenDoorRecordData.
        if (BR.data == variableId) {
            setData((com.un.property.entity.data.AppOpenDoorRecordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.un.property.entity.data.AppOpenDoorRecordData Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks only the data bit. The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that data changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setData arriving during the pass then
            // sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRecordTitle = null;
        com.un.property.entity.data.AppOpenDoorRecordData data = mData;
        java.lang.String dataRecordDate = null;
        java.lang.String dataRecordDateJavaLangStringDataRecordDate = null;

        // 0x3 covers both bits. For example, after setData the flags are 0x1, 0x1 & 0x3 is not 0,
        // and the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the record is null, both values stay null.
                if (data != null) {
                    // read data.recordDate
                    dataRecordDate = data.getRecordDate();
                    // read data.recordTitle
                    dataRecordTitle = data.getRecordTitle();
                }


                // read ("开门时间：") + (data.recordDate)
                dataRecordDateJavaLangStringDataRecordDate = ("开门时间：") + (dataRecordDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorRecordDate, dataRecordDateJavaLangStringDataRecordDate);
            // The title is passed through unchanged and may be null when no record is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doorRecordTitle, dataRecordTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
