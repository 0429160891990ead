/*
 * Uses three dirty bits: 0x1 for pwd, 0x2 for surePwd, and 0x4 for the first pass, which
 * invalidateAll sets. A setter stores its string, sets its bit and requests a rebind.
 * executeBindings copies the fields, writes changed text into the EditTexts, and on the first pass
 * attaches listeners that call the setters whenever the user types, closing the two-way loop.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.BR;
import com.brirolor.meiguanggong.R;

/**
 * Shows pwd and surePwd in the two fields and writes what is typed back into them.
 */
public class DialogUserMachinePwdLayoutBindingImpl extends DialogUserMachinePwdLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the bound fields, found by their binding_N tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_btn, 3);
        sViewsWithIds.put(R.id.btn_cancel, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * Reads the field's text as a String and feeds it to setPwd, which sets bit 0x1. The text
     * echoed back on the next pass matches, and TextViewBindingAdapter.setText leaves an unchanged
     * field alone, so typing is not reset.
     */
    private final InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setPwd(TextViewBindingAdapter.getTextString(etPwd));
        }
    };
    private final InverseBindingListener etSurePwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setSurePwd(TextViewBindingAdapter.getTextString(etSurePwd));
        }
    };

    public DialogUserMachinePwdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two EditTexts at 1 and 2, and the three buttons at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogUserMachinePwdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order, so the slots go 4, 5, 3, 1,
        // 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPwd.setTag(null);
        // Clears the tags on the two bound fields before setRootTag ties this binding to root.
        this.etSurePwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still matches both text masks, 0x5 and 0x6, so the first pass writes
                // both fields and installs the watchers.
                mDirtyFlags = 0x4L;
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
        // True only for the pwd and surePwd ids; a value that is not a String throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.pwd == variableId) {
            setPwd((String) variable);
        }
        else if (BR.surePwd == variableId) {
            setSurePwd((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPwd(@Nullable String Pwd) {
        this.mPwd = Pwd;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite etPwd only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pwd);
        super.requestRebind();
    }

    @Override
    public void setSurePwd(@Nullable String SurePwd) {
        this.mSurePwd = SurePwd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.surePwd);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so each check uses the same values.
        String pwd = mPwd;
        String surePwd = mSurePwd;
        // 0x5 is the pwd bit or the first-pass bit. After setPwd alone the mask is 0x1, so etPwd
        // is rewritten and etSurePwd is not, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, pwd);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etSurePwd, surePwd);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change slot gets a listener, and it is attached once, on the first
            // pass, so typing does not stack extra watchers.
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSurePwd, null, null, null, etSurePwdandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
