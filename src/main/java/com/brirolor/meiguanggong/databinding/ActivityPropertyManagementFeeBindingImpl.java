/*
 * Concrete binding for the property management fee layout. It finds the root and the sixteen views
 * with ids in one pass, then hands them to the parent's final fields. The static table maps each
 * view id to a slot in the array that mapBindings fills, and the three-argument constructor reads
 * that array slot by slot to build the parent's argument list. No variables or observables are
 * bound, so the rebind cycle only sets and clears the dirty flag.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityPropertyManagementFeeBindingImpl extends ActivityPropertyManagementFeeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. The constructor must read back the
        // same numbers: payConfirm maps to 16 and is taken from bindings[16], while flowlayout
        // maps to 15 and becomes the first parent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payPropertyHead, 1);
        sViewsWithIds.put(R.id.payFeeRecordImg, 2);
        sViewsWithIds.put(R.id.payOrderInfoConstraint, 3);
        sViewsWithIds.put(R.id.payOrderRoom, 4);
        sViewsWithIds.put(R.id.payOrderDivideOne, 5);
        sViewsWithIds.put(R.id.payOrderPeriod, 6);
        sViewsWithIds.put(R.id.payOrderDivideTwo, 7);
        sViewsWithIds.put(R.id.payOrderMoneyLinear, 8);
        sViewsWithIds.put(R.id.payOrderMoneyTitle, 9);
        sViewsWithIds.put(R.id.payOrderMoneyEdit, 10);
        sViewsWithIds.put(R.id.payOrderDivideThree, 11);
        sViewsWithIds.put(R.id.payOrderMarkLimitView, 12);
        sViewsWithIds.put(R.id.payOrderSignLinear, 13);
        sViewsWithIds.put(R.id.signRecycler, 14);
        sViewsWithIds.put(R.id.flowlayout, 15);
        sViewsWithIds.put(R.id.payConfirm, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPropertyManagementFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: one root slot plus the sixteen ids. Any smaller count leaves no
        // room for slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityPropertyManagementFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.un.base.ui.widget.MarkWithNumLimitView) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.brirolor.meiguanggong.widgets.payProperty.PayOrderLineView) bindings[6]
            , (com.brirolor.meiguanggong.widgets.payProperty.PayOrderLineView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first. Then setRootTag stores this binding on root, so that
        // DataBindingUtil.getBinding(root) can find it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // mDirtyFlags starts as all ones, becomes 1 in the constructor, and drops to 0 only in
            // executeBindings. So this reports true until the first scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing; this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observable is tracked and no change
        // here asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view. Clearing the flags under the lock is the whole pass,
            // and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
