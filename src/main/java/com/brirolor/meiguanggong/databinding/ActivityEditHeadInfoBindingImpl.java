/*
 * Fills ActivityEditHeadInfoBinding's fields from an inflated edit-head-info tree. The static id
 * table gives each view its slot in the array that mapBindings builds, with slot 0 for the root
 * LinearLayout, and the constructor casts those slots into the parent's fields. Since there are no
 * variables to bind, the rebind cycle tracks a single dirty flag. invalidateAll sets it at the end
 * of construction and executeBindings clears it.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ActivityEditHeadInfoBindingImpl extends ActivityEditHeadInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot order here differs from the parent's parameter order. For example, edit_confirm
        // takes slot 1 but is the second constructor argument, so the casts below go by slot
        // number, not by position.
        sViewsWithIds.put(R.id.edit_confirm, 1);
        sViewsWithIds.put(R.id.edit_avatar, 2);
        sViewsWithIds.put(R.id.editNickName, 3);
        sViewsWithIds.put(R.id.tvEditNickCount, 4);
        sViewsWithIds.put(R.id.tvNickAllCount, 5);
        sViewsWithIds.put(R.id.editSignature, 6);
        sViewsWithIds.put(R.id.tvSignatureEditCount, 7);
        sViewsWithIds.put(R.id.tvSignatureAllCount, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityEditHeadInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityEditHeadInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[3]
            , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means hasPendingBindings stays true until the first executeBindings runs.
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
        // No variables exist on this layout, so both arguments are ignored and true is returned.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
