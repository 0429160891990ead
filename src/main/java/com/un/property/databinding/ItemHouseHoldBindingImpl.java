/*
 * Concrete household-row binding that copies three strings from the bound HouseholdAdapter.Data
 * into the name, address and register text views. Two dirty bits drive it: setData sets 0x1 and
 * invalidateAll sets 0x2, and each then calls requestRebind. executeBindings snapshots and clears
 * the flags under the lock, reads the data once, and writes the texts when either bit is set.
 * tvType, tvState and ivSelect are located but never written here.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.property.BR;
import com.un.property.R;
import com.un.property.ui.adapter.HouseholdAdapter;

public class ItemHouseHoldBindingImpl extends ItemHouseHoldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed. tvName, tvAddress and tvRegister fill
        // slots 1 to 3 through the tags the layout gives bound views, and the constructor clears
        // those tags afterwards.
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvState, 5);
        sViewsWithIds.put(R.id.ivSelect, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHouseHoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemHouseHoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three tags served only to locate the bound views during mapBindings, so they are
        // cleared once the views are stored.
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside executeBindings' 0x3 mask, so the first pass after construction
                // writes the texts even if setData was never called, and each text then receives
                // null.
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
        // Only BR.data is accepted. Any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (BR.data == variableId) {
            setData((HouseholdAdapter.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HouseholdAdapter.Data data) {
        // The value is stored before the flag is raised, so a pass triggered by that flag reads
        // the new value.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the data property are told right away. The view texts change only when the
        // scheduled pass runs.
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
            // Copying and then zeroing under the lock means a setData arriving mid-pass sets its
            // bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so all three texts come from the same object even if setData
        // runs during the pass.
        HouseholdAdapter.Data data = mData;
        String dataRegister = null;
        String dataRoom = null;
        String dataName = null;

        // For example, a fresh binding given data has flags 0x2|0x1 = 0x3, and 0x3 & 0x3 is
        // non-zero, so the getters run. With null data the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.register
                    dataRegister = data.getRegister();
                    // read data.room
                    dataRoom = data.getRoom();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Uses the same mask as the read step, so the views are written exactly when values were
        // read, or left null for null data.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, dataRoom);
            TextViewBindingAdapter.setText(this.tvName, dataName);
            TextViewBindingAdapter.setText(this.tvRegister, dataRegister);
        }
    }
    // bit 0x1: data changed, bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
