/*
 * Connects the inflated year/month/day dialog layout to a typed binding. A static table gives each
 * view id a fixed slot, the first constructor has mapBindings fill a 14-entry array from the root,
 * and the second constructor casts those slots into the parent's fields. Rebind state is one long,
 * mDirtyFlags, guarded by synchronized(this). invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings only clears it, because nothing is pushed into
 * the views.
 */
package com.un.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.un.base.R;

@SuppressWarnings("unchecked")
public class DialogSelectYearMonthDayBindingImpl extends DialogSelectYearMonthDayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 13, so each index must be unique
        // and below the 14 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.timeTitle, 1);
        sViewsWithIds.put(R.id.timeComplement, 2);
        sViewsWithIds.put(R.id.timeLineDivide, 3);
        sViewsWithIds.put(R.id.timeStartTip, 4);
        sViewsWithIds.put(R.id.timeEndTip, 5);
        sViewsWithIds.put(R.id.timeZhi, 6);
        sViewsWithIds.put(R.id.timeStartTV, 7);
        sViewsWithIds.put(R.id.timeStartLine, 8);
        sViewsWithIds.put(R.id.timeEndTV, 9);
        sViewsWithIds.put(R.id.timeEndLine, 10);
        sViewsWithIds.put(R.id.loopViewYear, 11);
        sViewsWithIds.put(R.id.loopViewMonth, 12);
        sViewsWithIds.put(R.id.loopViewDay, 13);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectYearMonthDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogSelectYearMonthDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 13
        // (loopViewDay in the table) goes first. A wrong index here puts a view in the wrong field
        // or throws ClassCastException. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.loopview.LoopView) bindings[13]
            , (com.un.base.ui.widget.loopview.LoopView) bindings[12]
            , (com.un.base.ui.widget.loopview.LoopView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all 64 bits, and this narrows them to 0x1 and
        // schedules the first rebind.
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
        // Only resets the flag, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
