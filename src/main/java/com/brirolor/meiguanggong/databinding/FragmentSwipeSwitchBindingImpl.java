/*
 * Finds the three views with ids in fragment_swipe_switch when constructed and keeps a dirty-flag
 * word for the base class's rebind cycle; executeBindings only clears that word and writes nothing
 * to the views.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

/**
 * Binds the views of fragment_swipe_switch by id. There are no variables or expressions.
 */
public class FragmentSwipeSwitchBindingImpl extends FragmentSwipeSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 3 follow the root at index 0, so mapBindings builds an array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hollowSwipe, 1);
        sViewsWithIds.put(R.id.vAnchor, 2);
        sViewsWithIds.put(R.id.ivHand, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSwipeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSwipeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants hollowSwipe, ivHand, vAnchor, so the arguments are
        // bindings[1], bindings[3], bindings[2]: ivHand was given index 3 above.
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.widgets.HollowView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; invalidateAll sets 0x1 and
        // requests a rebind, keeping hasPendingBindings true until executeBindings.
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
        // The same lock guards invalidateAll's write, so the reset cannot interleave with it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
