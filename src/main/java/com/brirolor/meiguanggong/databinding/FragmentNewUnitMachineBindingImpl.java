/*
 * Finds the ten views with ids in fragment_new_unit_machine once, when constructed, and keeps a
 * dirty-flag word that the base class's rebind cycle sets and clears. The short constructor
 * collects the views into an eleven-slot array. The long one casts each slot and passes the views
 * to the base constructor in that constructor's own parameter order. executeBindings writes
 * nothing to the views and only clears the flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

/**
 * Binds the views of fragment_new_unit_machine by id. There are no variables or expressions.
 */
public class FragmentNewUnitMachineBindingImpl extends FragmentNewUnitMachineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own index from 1 to 10; index 0 belongs to the root, giving 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeMachineTypeLayout, 1);
        sViewsWithIds.put(R.id.homeMachineTypeRecycler, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.animationGroup, 4);
        sViewsWithIds.put(R.id.rlList, 5);
        sViewsWithIds.put(R.id.homeMachineTypeTemp, 6);
        sViewsWithIds.put(R.id.homeCallWuyeImg, 7);
        sViewsWithIds.put(R.id.homeCallWuyeText, 8);
        sViewsWithIds.put(R.id.homeVideoOpenImg, 9);
        sViewsWithIds.put(R.id.homeVideoOpenText, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentNewUnitMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentNewUnitMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order: the first is
        // bindings[4], the view with id animationGroup, and the last is bindings[5], rlList.
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.widgets.RecyclerViewInViewPager2) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared, then setRootTag records this binding on the root for later
        // lookup.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones after super returned; invalidateAll
        // drops it to 0x1 and asks for a rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
