/*
 * Concrete binding for the property pay info layout. One mapBindings pass fills an array with the
 * root and twelve views with ids. The static table decides each view's slot, and the constructor
 * reads those slots to supply the parent's final fields. With no variables or observables, the
 * rebind cycle only moves the dirty flag from set to cleared.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityPropertyPayInfoBindingImpl extends ActivityPropertyPayInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1. Each number must match the index read in
        // the constructor: payColInfo maps to 7 and comes first in the parent call as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payOrderHead, 1);
        sViewsWithIds.put(R.id.payOrderInfoConstraint, 2);
        sViewsWithIds.put(R.id.payTimeDownTitle, 3);
        sViewsWithIds.put(R.id.payTimeDown, 4);
        sViewsWithIds.put(R.id.payMoneyUnit, 5);
        sViewsWithIds.put(R.id.payMoneyCount, 6);
        sViewsWithIds.put(R.id.payColInfo, 7);
        sViewsWithIds.put(R.id.payTypePocket, 8);
        sViewsWithIds.put(R.id.payTypeWeiXin, 9);
        sViewsWithIds.put(R.id.payTypeLine, 10);
        sViewsWithIds.put(R.id.payTypeZhiFuBao, 11);
        sViewsWithIds.put(R.id.payConfirm, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPropertyPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means one for the root plus twelve for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPropertyPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (com.brirolor.meiguanggong.widgets.payProperty.PayTypeLineView) bindings[8]
            , (com.brirolor.meiguanggong.widgets.payProperty.PayTypeLineView) bindings[9]
            , (com.brirolor.meiguanggong.widgets.payProperty.PayTypeLineView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to root so
        // DataBindingUtil.getBinding(root) returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind pass.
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
            // Reports true from construction until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so this always reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass touches no views; it only clears the flags, under the same lock the other
            // methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
