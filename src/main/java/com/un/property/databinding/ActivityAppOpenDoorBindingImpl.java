/*
 * Builds the open-door binding from an inflated tree. mapBindings fills a nine-slot array with the
 * root ConstraintLayout at slot 0 and the id-tagged views at the slots listed in sViewsWithIds,
 * and the second constructor casts those slots into the parent's fields. Nothing is bound to
 * variables or observed, so the remaining overrides only keep the dirty flag that tells the
 * framework whether a rebind is pending.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public class ActivityAppOpenDoorBindingImpl extends ActivityAppOpenDoorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the constructor below;
        // changing one without the other casts the wrong view.
        sViewsWithIds.put(R.id.noDataInclude, 1);
        sViewsWithIds.put(R.id.noSearchDataInclude, 2);
        sViewsWithIds.put(R.id.openDoorHead, 3);
        sViewsWithIds.put(R.id.openDoorRecord, 4);
        sViewsWithIds.put(R.id.openDoorSetting, 5);
        sViewsWithIds.put(R.id.openDoorSearchOutLinearLayout, 6);
        sViewsWithIds.put(R.id.openDoorSearch, 7);
        sViewsWithIds.put(R.id.openDoorRecycler, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 for the root plus slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityAppOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: openDoorRecycler is slot
        // 8 yet it is the fifth view passed.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.un.property.ui.widget.InnerSearchViewWithDelete) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until executeBindings clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
