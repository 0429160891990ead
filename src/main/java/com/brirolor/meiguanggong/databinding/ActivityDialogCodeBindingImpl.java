/*
 * Concrete binding for the dialog code layout: mapBindings fills a six-slot array, with slot 0
 * holding the root and slots 1 to 5 holding the ids listed in sViewsWithIds. The second
 * constructor then reorders those slots to match the parent's alphabetical parameter list. A
 * single dirty flag records whether a rebind is pending, and executeBindings only clears it
 * because nothing is bound.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityDialogCodeBindingImpl extends ActivityDialogCodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here decide which bindings index each view lands in; the
        // constructor below depends on these exact numbers.
        sViewsWithIds.put(R.id.phone_verify_phone_input, 1);
        sViewsWithIds.put(R.id.phone_verify_code_input, 2);
        sViewsWithIds.put(R.id.phoneVerifySendCode, 3);
        sViewsWithIds.put(R.id.phoneVerifyCancel, 4);
        sViewsWithIds.put(R.id.phoneVerifyCommit, 5);
    }
    // -1 marks every binding as pending
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDialogCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityDialogCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are taken out of order to fit the parent's parameters: phoneVerifyCancel is
        // registered as slot 4, so it comes from bindings[4], and phoneVerifyCodeInput is slot 2,
        // so it comes from bindings[2]. Changing a slot number above requires the matching index
        // here to change too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has reset the flag to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Always returns true without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, the flag reset is the whole of the work.
            mDirtyFlags = 0;
        }
    }
}
