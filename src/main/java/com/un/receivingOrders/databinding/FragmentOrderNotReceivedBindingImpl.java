/*
 * Binds the not-received orders fragment layout, a root FrameLayout holding the RecyclerView
 * rvList. The constructor maps the inflated views into a two-slot array and stores them. It then
 * calls invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings later
 * only clears the flags, because no view in this layout reads a variable. The loadFailed value can
 * be set through setVariable or setLoadFailed and is only kept in mLoadFailed.
 */
package com.un.receivingOrders.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.receivingOrders.BR;
import com.un.receivingOrders.R;

public class FragmentOrderNotReceivedBindingImpl extends FragmentOrderNotReceivedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is rvList and slot 0 is the root, which is why mapBindings
        // is asked for 2 slots.
        sViewsWithIds.put(R.id.rvList, 1);
    }
    @NonNull
    public final FrameLayout rootFrame;

    public FragmentOrderNotReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentOrderNotReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Removes the tag the root carried for mapping once its slot has been filled.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that stands for a full rebind; hasPendingBindings reports true
                // until executeBindings resets it to 0.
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
            if (BR.loadFailed == variableId) {
                setLoadFailed((Boolean) variable);
            }
        else {
            // Unknown ids return false so the caller learns this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadFailed(@Nullable Boolean LoadFailed) {
        // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
        // never reads it.
        this.mLoadFailed = LoadFailed;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
