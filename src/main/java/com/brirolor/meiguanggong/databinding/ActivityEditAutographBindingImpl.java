/*
 * Gives the edit-autograph layout its typed view fields. A static table maps each view id to a
 * slot in the array that mapBindings fills from the inflated tree, and the constructor casts those
 * slots into the parent's fields. The layout has no variables or observed fields, so the rebind
 * cycle only sets and clears a dirty flag. The constructor ends by calling invalidateAll, which
 * marks the flag and requests a rebind. executeBindings later resets the flag to zero, and from
 * then on hasPendingBindings reports false.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirolor.meiguanggong.R;

public class ActivityEditAutographBindingImpl extends ActivityEditAutographBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlHead, 1);
        sViewsWithIds.put(R.id.titleHead, 2);
        sViewsWithIds.put(R.id.editConfirm, 3);
        sViewsWithIds.put(R.id.lineHead, 4);
        sViewsWithIds.put(R.id.editAutograph, 5);
        sViewsWithIds.put(R.id.tvAllCount, 6);
        sViewsWithIds.put(R.id.tvEditCount, 7);
        sViewsWithIds.put(R.id.lineEdit, 8);
        sViewsWithIds.put(R.id.tvHistoryTitle, 9);
        sViewsWithIds.put(R.id.recyclerAutograph, 10);
        sViewsWithIds.put(R.id.tvMore, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditAutographBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 holds the root in slot 0 plus the eleven mapped ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityEditAutographBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brirolor.meiguanggong.widgets.ContainsEmojiEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.un.base.ui.widget.StandardTitleHeadLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the layout marker left on the root view during inflation.
        // setRootTag then stores this binding on root so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 0 is the only flag this class ever
                // sets.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
