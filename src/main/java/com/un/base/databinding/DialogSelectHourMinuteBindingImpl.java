/*
 * Concrete binding for the dialog_select_hour_minute layout. The first constructor asks
 * mapBindings to place the root and twelve child views into a thirteen-slot array, using the slots
 * in sViewsWithIds. The second casts each slot to its view type, passes them to
 * DialogSelectHourMinuteBinding and registers itself on the root. With no variables or observed
 * fields, the whole cycle is invalidateAll setting mDirtyFlags and requesting a rebind, then
 * executeBindings clearing the flag.
 */
package com.un.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public class DialogSelectHourMinuteBindingImpl extends DialogSelectHourMinuteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This table fixes the slot numbers, and the second constructor reads the same numbers.
        // Changing one here without changing the matching cast there puts the wrong view in a
        // field or fails the cast.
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
        sViewsWithIds.put(R.id.loopViewHour, 11);
        sViewsWithIds.put(R.id.loopViewMinute, 12);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectHourMinuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is the root in slot 0 plus the twelve mapped ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogSelectHourMinuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first two are
        // loopViewHour from slot 11 and loopViewMinute from slot 12, and timeTitle from slot 1
        // comes second to last.
        super(bindingComponent, root, 0
            , (com.un.base.ui.widget.loopview.LoopView) bindings[11]
            , (com.un.base.ui.widget.loopview.LoopView) bindings[12]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value makes hasPendingBindings return
                // true.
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
