/*
 * Finds the views of activity_select_dept and runs the binding's rebind cycle, which here has no
 * expressions to evaluate. The two-argument constructor walks the root with mapBindings into eight
 * slots: slot 0 holds the root and slots 1 to 7 hold the IDs listed in sViewsWithIds. The
 * three-argument constructor then casts each slot into the base class fields. invalidateAll sets a
 * dirty bit and schedules a rebind. executeBindings only clears the bits, so hasPendingBindings
 * becomes false once it has run.
 */
package com.un.property.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public class ActivitySelectDeptBindingImpl extends ActivitySelectDeptBinding  {

    /**
     * Null means no included layout gets a nested binding of its own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the mapBindings array; a view whose ID is not listed is
        // not captured. For example, selectRecycler lands in bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectColHeadLayout, 1);
        sViewsWithIds.put(R.id.selectSearchOutLinearLayout, 2);
        sViewsWithIds.put(R.id.selectSearchCol, 3);
        sViewsWithIds.put(R.id.selectDeptHeadLinear, 4);
        sViewsWithIds.put(R.id.selectAllMidText, 5);
        sViewsWithIds.put(R.id.selectDeptAll, 6);
        sViewsWithIds.put(R.id.selectRecycler, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySelectDeptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root slot plus the seven ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySelectDeptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. Arguments follow the base constructor's order, not slot order, so
        // bindings[5] comes first as selectAllMidText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.un.property.ui.widget.InnerSearchViewWithDelete) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root under its
        // own keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first pass is scheduled as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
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
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
