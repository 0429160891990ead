/*
 * Concrete binding for the dialog_select_year_month layout. The first constructor has mapBindings
 * fill a seven-slot array, with the root in slot 0 and six child views in the slots from
 * sViewsWithIds. The second casts them, hands them to DialogSelectYearMonthBinding and registers
 * itself on the root. No variables or observed fields exist, so executeBindings only clears the
 * flag that invalidateAll sets, and setVariable keeps nothing.
 */
package com.un.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public class DialogSelectYearMonthBindingImpl extends DialogSelectYearMonthBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots here must match the indices cast in the second constructor; for example,
        // loopViewYear is slot 5 and loopViewMonth slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flDel, 1);
        sViewsWithIds.put(R.id.timeTitle, 2);
        sViewsWithIds.put(R.id.timeComplement, 3);
        sViewsWithIds.put(R.id.timeLineDivide, 4);
        sViewsWithIds.put(R.id.loopViewYear, 5);
        sViewsWithIds.put(R.id.loopViewMonth, 6);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectYearMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogSelectYearMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, so loopViewMonth from slot 6 is passed before
        // loopViewYear from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.un.base.ui.widget.loopview.LoopView) bindings[6]
            , (com.un.base.ui.widget.loopview.LoopView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value, including the initial -1L, makes
                // hasPendingBindings return true.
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
