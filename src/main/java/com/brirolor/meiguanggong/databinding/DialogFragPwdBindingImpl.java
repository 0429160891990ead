/*
 * Concrete binding for dialog_frag_pwd that shows the pwdOne string in the pwdValue TextView. The
 * constructor maps eight view slots, fills the parent's fields plus its own root and pwdValue
 * fields, and then calls invalidateAll. Changes flow through two dirty bits: setPwdOne sets 0x1
 * and invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock, then
 * writes the text if either bit was set. setVariable sends id 117 to setPwdOne and refuses every
 * other id.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;

public class DialogFragPwdBindingImpl extends DialogFragPwdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are assigned here by id. Slot 0 is the root. Slot 1 is pwdValue, which is
        // read from bindings[1] but is not listed in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pwd_close, 2);
        sViewsWithIds.put(R.id.fl_banner2, 3);
        sViewsWithIds.put(R.id.fl_banner2_5, 4);
        sViewsWithIds.put(R.id.fl_banner3, 5);
        sViewsWithIds.put(R.id.tvExpiring, 6);
        sViewsWithIds.put(R.id.pwd_confirm, 7);
    }
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView pwdValue;

    /**
     * -1L has every bit set, so it overlaps mask 0x3L. Any executeBindings that runs before the
     * flags are first reset still writes the text.
     */
    public long mDirtyFlags = -1L;

    public DialogFragPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogFragPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not ascending: 3, 4, 5 for the
        // banners, 2 for close, 7 for confirm, and 6 for tvExpiring.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdValue = (TextView) bindings[1];
        this.pwdValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the full-invalidate bit, separate from the 0x1L that setPwdOne uses.
                // executeBindings tests both with mask 0x3L.
                mDirtyFlags = 2L;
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
        // 117 is the generated binding id of pwdOne
        if (117 == variableId) {
            setPwdOne((String) variable);
        }
        else {
            // Any other id is refused, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwdOne(@Nullable String PwdOne) {
        this.mPwdOne = PwdOne;
        synchronized(this) {
            // The OR keeps a full-invalidate bit (0x2) if one is already pending.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(117) reports the change to property listeners on this binding.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. If setPwdOne runs during the view
            // update, it sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pwdOne = mPwdOne;
        // For example, after setPwdOne alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is set. On a pass with dirtyFlags 0, pwdValue is left alone. A null pwdOne is
        // passed to TextViewBindingAdapter.setText as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.pwdValue, pwdOne);
        }
    }
}
