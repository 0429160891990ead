/*
 * Concrete binding for activity_autograph_history, which has no variables. It places the title
 * header, line and RecyclerView into the superclass fields and runs a dirty-flag cycle in which
 * executeBindings only clears the flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

@SuppressWarnings("unchecked")
public class ActivityAutographHistoryBindingImpl extends ActivityAutographHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the three id-carrying views and slot 0 holds the root, which is why
        // mapBindings is asked for 4 slots. Adding a view id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleHead, 1);
        sViewsWithIds.put(R.id.lineHead, 2);
        sViewsWithIds.put(R.id.recyclerAutograph, 3);
    }
    /**
     * All bits are set at creation, so everything counts as pending until invalidateAll lowers the
     * value to 0x1 in the constructor.
     */
    public long mDirtyFlags = -1L;


    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityAutographHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityAutographHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
