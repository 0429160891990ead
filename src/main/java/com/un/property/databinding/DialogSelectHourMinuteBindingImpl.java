/*
 * Concrete binding for dialog_select_hour_minute with no variables or expressions, so it only
 * finds views and tracks a dirty flag. The two-argument constructor has mapBindings walk the root
 * into a 13-slot array, with slot 0 for the root ConstraintLayout and slots 1 to 12 for the ids in
 * sViewsWithIds. It then hands the slots to the base class fields. Rebinding has nothing to apply,
 * so executeBindings only clears the flag.
 */
package com.un.property.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public class DialogSelectHourMinuteBindingImpl extends DialogSelectHourMinuteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are slots in the bindings array and must match the casts below: R.id.loopViewHour
        // maps to 11, and bindings[11] becomes loopViewHour.
        sViewsWithIds = new SparseIntArray();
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

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectHourMinuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above, one more than the highest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DialogSelectHourMinuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (com.un.property.ui.widget.loopview.LoopView) bindings[11]
                , (com.un.property.ui.widget.loopview.LoopView) bindings[12]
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
        // Stores this binding on the root view; invalidateAll then marks it dirty and schedules a
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with the one bit this binding uses; any nonzero
            // value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, ignores the value and reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change here never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings reads it with.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
