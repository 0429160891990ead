/*
 * Binds the change-password screen, where three included password-entry layouts (old, new,
 * repeated new) get two-way text binding to three String variables. Setters and child-layout
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and pushes just the dirty values into the child bindings. The 0x40 bit, set by
 * invalidateAll, also wires hints, icons, inverse listeners and the root-view call. Text typed
 * into a child flows back through the change listeners into the setters, so the bit meanings in
 * the flag mapping at the end must stay in step with every mask used.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: root 0, the three includes of layout_password in slots 1 to 3 (old,
        // new, again), and the ID'd views in slots 4 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_password", "layout_password", "layout_password"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_password, R.layout.layout_password, R.layout.layout_password});
        // These views carry no expressions, so they are found by ID rather than by tag; the slot
        // numbers must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 4);
        sViewsWithIds.put(R.id.tvForgetPwd, 5);
        sViewsWithIds.put(R.id.tvCancelAccount, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener againInverseListener;
    public InverseBindingListener newInverseListener;
    public InverseBindingListener oldInverseListener;
    /**
     * Runs when the repeat-password child reports a change to its text; it reads the child's
     * current text and feeds it to setAgainNewPassword, which sets bit 0x8 and schedules a rebind.
     */
    public ViewDataBinding.PropertyChangedInverseListener againChangeListener = new ViewDataBinding.PropertyChangedInverseListener(142) {
        @Override
        public void onChange() {
            String againNewPasswordOld = mAgainNewPassword;
            String againNewPasswordnew = iAgain.getText();
            
            if (ActivityChangePasswordBindingImpl.this != null) {
                ActivityChangePasswordBindingImpl.this.setAgainNewPassword(againNewPasswordnew);
            }
        }
    };
    
    /**
     * Same inverse path for the new-password child, ending in setNewPassword and bit 0x20.
     */
    public ViewDataBinding.PropertyChangedInverseListener newChangeListener = new ViewDataBinding.PropertyChangedInverseListener(142) {
        @Override
        public void onChange() {
            String newPasswordOld = mNewPassword;
            String newPasswordnew = iNew.getText();
            
            if (ActivityChangePasswordBindingImpl.this != null) {
                ActivityChangePasswordBindingImpl.this.setNewPassword(newPasswordnew);
            }
        }
    };
    
    /**
     * Same inverse path for the old-password child, ending in setOldPassword and bit 0x10.
     */
    public ViewDataBinding.PropertyChangedInverseListener oldChangeListener = new ViewDataBinding.PropertyChangedInverseListener(142) {
        @Override
        public void onChange() {
            String oldPasswordOld = mOldPassword;
            String oldPasswordnew = iOld.getText();
            
            if (ActivityChangePasswordBindingImpl.this != null) {
                ActivityChangePasswordBindingImpl.this.setOldPassword(oldPasswordnew);
            }
        }
    };
    
    
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view tree and fills a 7-element array whose indexes are the slots
     * declared in the static block.
     */
    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, the three child bindings, which arrive in
        // onFieldChange as ids 0 to 2; the constructor arguments follow the superclass parameter
        // order, not the slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.brirolor.meiguanggong.databinding.LayoutPasswordBinding) bindings[3]
            , (com.brirolor.meiguanggong.databinding.LayoutPasswordBinding) bindings[2]
            , (com.brirolor.meiguanggong.databinding.LayoutPasswordBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.iAgain);
        setContainedBinding(this.iNew);
        setContainedBinding(this.iOld);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root view; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one-time setup bit so the first executeBindings pass wires listeners, hints and
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no bit is lost, because 0x40 is inside every mask
                // executeBindings tests, so a full invalidate also repushes all three texts.
                mDirtyFlags = 0x40L;
        }
        iOld.invalidateAll();
        iNew.invalidateAll();
        iAgain.invalidateAll();
        // Children are invalidated first so the scheduled pass finds them dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three children still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iOld.hasPendingBindings()) {
            return true;
        }
        if (iNew.hasPendingBindings()) {
            return true;
        }
        if (iAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id is the one the matching setter passes to notifyPropertyChanged; a
        // non-String value throws ClassCastException, and any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setAgainNewPassword((String) variable);
        }
        else if (99 == variableId) {
            setOldPassword((String) variable);
        }
        else if (97 == variableId) {
            setNewPassword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgainNewPassword(@Nullable String AgainNewPassword) {
        // Order is store, mark, notify, rebind; for example setAgainNewPassword("abc") sets bit
        // 0x8, and the next pass sees 0x8 & 0x48 != 0 and calls iAgain.setText("abc").
        this.mAgainNewPassword = AgainNewPassword;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOldPassword(@Nullable String OldPassword) {
        this.mOldPassword = OldPassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setNewPassword(@Nullable String NewPassword) {
        this.mNewPassword = NewPassword;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the old, new and again child bindings; returning true tells
        // the base class the change was handled, so it requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOldLayout((com.brirolor.meiguanggong.databinding.LayoutPasswordBinding) object, fieldId);
            case 1 :
                return onChangeNewLayout((com.brirolor.meiguanggong.databinding.LayoutPasswordBinding) object, fieldId);
            case 2 :
                return onChangeAgainLayout((com.brirolor.meiguanggong.databinding.LayoutPasswordBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOldLayout(com.brirolor.meiguanggong.databinding.LayoutPasswordBinding OldLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty; any other fieldId is ignored and returns false, so
        // no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeNewLayout(com.brirolor.meiguanggong.databinding.LayoutPasswordBinding NewLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAgainLayout(com.brirolor.meiguanggong.databinding.LayoutPasswordBinding AgainLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mAgainNewPassword = null;
        java.lang.String mOldPassword = null;
        java.lang.String mNewPassword = null;

        // The fields are copied into locals so every check below uses one value per field.
        mAgainNewPassword = this.mAgainNewPassword;
        mOldPassword = this.mOldPassword;
        mNewPassword = this.mNewPassword;

        // Bit 0x8 (repeat password changed) or 0x40 (full rebind) pushes the stored text, so on
        // the first pass after construction the stored value, even if null, is written.
        if ((dirtyFlags & 0x48L) != 0) {
                this.iAgain.setText(mAgainNewPassword);
        }
        // Runs on the first pass and after each invalidateAll: hooks the three inverse listeners,
        // sets hints and icons, and calls setViewVirtualKey on the root with true.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.ViewDataBinding.setBindingInverseListener(this.iAgain, againInverseListener, againChangeListener);
                this.iAgain.setHint(getRoot().getResources().getString(R.string.input_new_password));
                this.iAgain.setIsShowIcon(true);
                androidx.databinding.ViewDataBinding.setBindingInverseListener(this.iNew, newInverseListener, newChangeListener);
                this.iNew.setHint(getRoot().getResources().getString(R.string.input_new_password));
                this.iNew.setIsShowIcon(true);
                androidx.databinding.ViewDataBinding.setBindingInverseListener(this.iOld, oldInverseListener, oldChangeListener);
                this.iOld.setHint(getRoot().getResources().getString(R.string.please_enter_old_pass));
                this.iOld.setIsShowIcon(true);
                com.un.base.ui.widget.utils.NotchKt.setViewVirtualKey(this.mboundView0, true);
        }
        // Bit 0x20 (new password) or the setup bit pushes the new-password text; the example mask
        // 0x60 is 0x20 | 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
                this.iNew.setText(mNewPassword);
        }
        // Bit 0x10 (old password) or the setup bit pushes the old-password text.
        if ((dirtyFlags & 0x50L) != 0) {
                this.iOld.setText(mOldPassword);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            againInverseListener = againChangeListener;
            newInverseListener = newChangeListener;
            oldInverseListener = oldChangeListener;
        }
        // The children run after their texts and hints are set, so their views show the values
        // just pushed.
        executeBindingsOn(iOld);
        executeBindingsOn(iNew);
        executeBindingsOn(iAgain);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same lifecycle owner as this binding, so their own observers
        // follow it.
        super.setLifecycleOwner(lifecycleOwner);
        iOld.setLifecycleOwner(lifecycleOwner);
        iNew.setLifecycleOwner(lifecycleOwner);
        iAgain.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): oldLayout
        flag 1 (0x2L): newLayout
        flag 2 (0x4L): againLayout
        flag 3 (0x8L): AgainNewPassword
        flag 4 (0x10L): OldPassword
        flag 5 (0x20L): NewPassword
        flag 6 (0x40L): null
    flag mapping end*/
}
