/*
 * Shows or hides the root LinearLayout of rec_goods_layout according to mRecommendVisiable. The
 * constructor collects the layout's views into an array by index, passes the title and the list to
 * the parent, and marks everything dirty so the first bind runs. The setter and invalidateAll
 * record changes as bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes those bits, clears them, and applies the visibility only when one of
 * the two relevant bits was set.
 */
package com.un.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.mall.BR;
import com.un.mall.R;

public class RecGoodsLayoutBindingImpl extends RecGoodsLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slot 0 is the root, slot 1 the
        // title and slot 2 the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsRecommendTitle, 1);
        sViewsWithIds.put(R.id.recommend_recycle, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RecGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two id-mapped views, so it must grow if more
        // ids are added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same root finds
        // this instance.
        setRootTag(root);
        // Forces a first pass, so that the root gets GONE even if setRecommendVisiable is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything" and bit 0x1 for the variable; executeBindings
                // tests both with the mask 0x3.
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
        // Only BR.recommendVisiable is accepted, and other ids return false. A value that is not a
        // Boolean makes the cast throw a ClassCastException.
        if (BR.recommendVisiable == variableId) {
            setRecommendVisiable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendVisiable(@Nullable Boolean RecommendVisiable) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new value.
        this.mRecommendVisiable = RecommendVisiable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recommendVisiable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call made
        // during this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recommendVisibility = 0;
        java.lang.Boolean recommendVisiable = mRecommendVisiable;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false. For example, setRecommendVisiable(null) sets
                // flag 0x1, the value unboxes to false, and the root becomes GONE.
                boolean recommendVisiableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(recommendVisiable);
                if((dirtyFlags & 0x3L) != 0) {
                    if(recommendVisiableUnboxed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // the root is shown only while recommendVisiable is true
                    recommendVisibility = ((recommendVisiableUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root is only touched when bit 0x1 or 0x2 was set, which leaves its visibility
            // alone on unrelated rebinds.
            this.rootLayout.setVisibility(recommendVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
