/*
 * Binds the property manager home layout to two strings, work and name. setWork and setName store
 * the value, set bit 0x1 or 0x2, notify observers and request a rebind. executeBindings then takes
 * and clears the bits under the lock, copies work into both bottom text views and copies name into
 * the top text view. Bit 0x4, set by invalidateAll, forces a full pass that also sizes the title
 * for the status bar.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.property.BR;
import com.un.property.R;

public class ActivityPropertyManagerHomeBindingImpl extends ActivityPropertyManagerHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need only an id lookup take slots 5 to 12 of the 13-slot array. Slots 0 to 4
        // are the refresh layout, the title, the top text and the two bottom texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.propertyHeadLinearLayout, 5);
        sViewsWithIds.put(R.id.relLeftImg, 6);
        sViewsWithIds.put(R.id.relRightText, 7);
        sViewsWithIds.put(R.id.relEndArrow, 8);
        sViewsWithIds.put(R.id.propertyWorkBenchTitle, 9);
        sViewsWithIds.put(R.id.propertyWorkBenchRecycler, 10);
        sViewsWithIds.put(R.id.propertyTodoTitle, 11);
        sViewsWithIds.put(R.id.propertyTodoRecycler, 12);
    }

    public ActivityPropertyManagerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ActivityPropertyManagerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the base constructor in its parameter order. The root view in slot 0
        // is the SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.propertyHeadLayout.setTag(null);
        this.propertyRefresh.setTag(null);
        this.relBottomSingleText.setTag(null);
        this.relBottomText.setTag(null);
        this.relTopText.setTag(null);
        setRootTag(root);
        // Starts with the full-pass bit, so the first executeBindings sets both texts and the
        // status bar height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone because each update mask in executeBindings includes that bit.
                mDirtyFlags = 0x4L;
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

    /**
     * Routes by BR id to the two setters. Any other id returns false, and a value that is not a
     * String throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.work == variableId) {
            setWork((java.lang.String) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWork(@Nullable java.lang.String Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.work);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field change callbacks never cause a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after only setWork, the snapshot is 0x1. Mask 0x5 matches, so both bottom texts
     * change; 0x6 does not match, so relTopText keeps its text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String work = mWork;
        java.lang.String name = mName;

        // Runs only on a full pass, so repeated setter calls do not adjust the title again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.propertyHeadLayout, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relBottomSingleText, work);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relBottomText, work);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relTopText, name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): work
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
