/*
 * Resolves the views of rec_meal_layout and applies no data to them, because there are no
 * variables. The constructor collects the layout's nine views by index, passes eight of them to
 * the parent in the parent's parameter order, and keeps the root LinearLayout itself. It then tags
 * the root and requests a first bind. That bind only clears mDirtyFlags, so afterwards
 * hasPendingBindings reports false until invalidateAll is called again.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

public class RecMealLayoutBindingImpl extends RecMealLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order of the views in the layout, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_benefit_title, 1);
        sViewsWithIds.put(R.id.tv_benefit_tian, 2);
        sViewsWithIds.put(R.id.tv_benefit_time, 3);
        sViewsWithIds.put(R.id.moreBenefit, 4);
        sViewsWithIds.put(R.id.benefit_recycle, 5);
        sViewsWithIds.put(R.id.layBeMember, 6);
        sViewsWithIds.put(R.id.meal_fuli_text, 7);
        sViewsWithIds.put(R.id.enter_member, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RecMealLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RecMealLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots to match the parent's alphabetical parameters. For example, slot 5
        // (benefit_recycle) comes first and slot 1 (tv_benefit_title) comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on that root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because there is no variable to track separately.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, the pass only clears the pending state under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
