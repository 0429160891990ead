/*
 * Finds the activity_order_list views by id and passes five of them to the base class. It keeps
 * the root FrameLayout and the title layout as its own fields. One dirty bit, 0x2, drives
 * rebinding. The constructor's invalidateAll sets that bit and requests a rebind, and
 * executeBindings clears it, then applies the NotchKt calls to the root and title views. The
 * loadFailed variable is stored but never touches the dirty flags.
 */
package com.un.receivingOrders.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.receivingOrders.BR;
import com.un.receivingOrders.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 2 to 6
        // match the casts in the three-argument constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivShare, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.flWallet, 4);
        sViewsWithIds.put(R.id.tvMoney, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.un.base.ui.widget.StandardTitleHeadLayout titleLayout;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots. Slots 0 and 1 become rootLayout and titleLayout below, and
        // slots 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of zero because no observable fields are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the view's tag once the view has been taken from the bindings array.
        this.rootLayout.setTag(null);
        this.titleLayout = (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1];
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the NotchKt calls in executeBindings run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the only bit executeBindings tests. For
                // example, the initial all-ones value becomes exactly 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, so it stays true from the constructor's
            // invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.loadFailed is accepted. Any other id returns false and changes nothing, and a
        // non-Boolean value for this id throws ClassCastException.
        if (BR.loadFailed == variableId) {
            setLoadFailed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadFailed(@Nullable Boolean LoadFailed) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so changing it
        // has no effect on executeBindings.
        this.mLoadFailed = LoadFailed;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. An invalidateAll that arrives while
            // bindings run then sets the bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both calls pass true and run only when bit 0x2 was set, which in practice means
            // after invalidateAll.
            com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.rootLayout, true);
            com.un.base.ui.widget.utils.NotchKt.setViewStatusBarHeight(this.titleLayout, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
