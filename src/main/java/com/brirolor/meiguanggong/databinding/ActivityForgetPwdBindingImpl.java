/*
 * Keeps the forgot-password screen's views and a ForgetPwdModel in step in both directions.
 * executeBindings reads the model's resetPassword, eyeOpen and phoneNum LiveData and its
 * verifyCode property. It writes the text fields, shows or hides forgetPwdDel and forgetPwdEye,
 * and picks the eye drawable, while three InverseBindingListeners copy typed text back into the
 * model. The mDirtyFlags bitmask drives all of it: setForgetMode, onFieldChange and invalidateAll
 * set bits under the object lock, and executeBindings takes and clears them, then refreshes only
 * the views whose mask matches. The LiveData are observed through slots 0 to 2, which
 * onFieldChange maps back to their bits.
 */
package com.brirolor.meiguanggong.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.login.ForgetPwdModel;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    /**
     * No included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that carry no binding expression to slots 6 to 12 of the array mapBindings
        // fills; slot 0 is the root and slots 1 to 5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_pwd_head, 6);
        sViewsWithIds.put(R.id.forget_pwd_divide, 7);
        sViewsWithIds.put(R.id.forget_pwd_phone_linear, 8);
        sViewsWithIds.put(R.id.forget_pwd_code_linear, 9);
        sViewsWithIds.put(R.id.forget_pwd_verify_code, 10);
        sViewsWithIds.put(R.id.forget_pwd_reset_linear, 11);
        sViewsWithIds.put(R.id.forget_pwd_confirm, 12);
    }
    /**
     * Root view, cast from bindings slot 0 in the main constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    public InverseBindingListener verifyCodeInverseListener = new InverseBindingListener() {
        // Runs when forgetPwdCodeEt's text changes, through the watcher attached on the initial
        // binding pass; it copies the text into the model's plain verifyCode property and does
        // nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of mForgetMode.verifyCode
            String verifyCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetPwdCodeEt);
            // Set updated value to field
            ForgetPwdModel forgetModeJavaLangObjectNull = mForgetMode;
            // if forgetModeJavaLangObjectNull is non-null
            if (forgetModeJavaLangObjectNull != null) {
                forgetModeJavaLangObjectNull.setVerifyCode(verifyCode);
            }
        }
    };
    /**
     * Same round trip for forgetPwdEt, but the target is the resetPassword LiveData; setValue
     * notifies the observer in slot 0, which sets bit 0x1 and leads to a rebind that updates
     * forgetPwdEye's visibility.
     */
    public InverseBindingListener resetPasswordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mForgetMode.resetPassword.getValue()
            String resetPasswordLiveDataGetResetPasswordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetPwdEt);
            // Set updated value to field
            ForgetPwdModel forgetModeJavaLangObjectNull = mForgetMode;
            // if forgetModeJavaLangObjectNull is non-null
            if (forgetModeJavaLangObjectNull != null) {
                androidx.lifecycle.MutableLiveData<String> resetPasswordJavaLangObjectNull = forgetModeJavaLangObjectNull.getResetPassword();
                // if resetPasswordJavaLangObjectNull is non-null
                if (resetPasswordJavaLangObjectNull != null) {
                    resetPasswordJavaLangObjectNull.setValue(resetPasswordLiveDataGetResetPasswordValue);
                }
            }
        }
    };
    /**
     * Copies forgetPwdPhoneEt's text into the phoneNum LiveData; the slot 2 change sets bit 0x4,
     * so forgetPwdDel's visibility follows the typed number. A null model or null LiveData drops
     * the edit.
     */
    public InverseBindingListener phoneNumInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mForgetMode.phoneNum.getValue()
            String phoneNumLiveDataGetPhoneNumValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(forgetPwdPhoneEt);
            // Set updated value to field
            ForgetPwdModel forgetModeJavaLangObjectNull = mForgetMode;
            // if forgetModeJavaLangObjectNull is non-null
            if (forgetModeJavaLangObjectNull != null) {
                androidx.lifecycle.MutableLiveData<String> phoneNumJavaLangObjectNull = forgetModeJavaLangObjectNull.getPhoneNum();
                // if phoneNumJavaLangObjectNull is non-null
                if (phoneNumJavaLangObjectNull != null) {
                    phoneNumJavaLangObjectNull.setValue(phoneNumLiveDataGetPhoneNumValue);
                }
            }
        }
    };
    // End Binding Event Handlers
    public long mDirtyFlags = -1L;

    /**
     * Resolves 13 view slots from the inflated tree, using the id table for slots 6 to 12, then
     * passes them to the main constructor.
     */
    public ActivityForgetPwdBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the LiveData slots 0 to 2 registered
        // in executeBindings; the casts fix which bindings slot feeds each view field of the base
        // class.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.forgetPwdCodeEt.setTag(null);
        this.forgetPwdDel.setTag(null);
        this.forgetPwdEt.setTag(null);
        this.forgetPwdEye.setTag(null);
        this.forgetPwdPhoneEt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets only the initial-binding bit and schedules a rebind, so the first pass attaches the
        // text watchers and the max length; it runs after every view field is assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing. Every section mask in executeBindings
     * (0x29, 0x2a, 0x2c, 0x28 and 0x20 itself) contains that bit, so this single bit refreshes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, which zeroes the field when it runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 38 goes to setForgetMode and 146 to setTitle, and any other id
     * returns false. A wrong object type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 38: forgetMode
        if (38 == variableId) {
            setForgetMode((com.brirolor.meiguanggong.pages.login.ForgetPwdModel) variable);
        }
        // 146: title
        else if (146 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x8. That bit is in all four section masks, so the next pass
     * re-reads every value and moves the slot 0 to 2 observers to the new model's LiveData;
     * notifyPropertyChanged(38) informs property listeners before the rebind is scheduled.
     */
    @Override
    public void setForgetMode(@androidx.annotation.Nullable com.brirolor.meiguanggong.pages.login.ForgetPwdModel ForgetMode) {
        this.mForgetMode = ForgetMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * reads no title, so calling it changes no view here.
     */
    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    /**
     * Called when an observed LiveData in slot 0, 1 or 2 changes, and routes to the handler that
     * sets that slot's dirty bit; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResetPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEyeOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePhoneNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for a whole-value change (fieldId 0) and returns true so the base class
     * schedules a rebind; any other fieldId is ignored.
     */
    public final boolean onChangeResetPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ResetPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for eyeOpen in slot 1 and bit 0x2, which redraws only the eye icon.
     */
    public final boolean onChangeEyeOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EyeOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for phoneNum in slot 2 and bit 0x4.
     */
    public final boolean onChangePhoneNum(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving while the views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resetPasswordLiveDataGetResetPasswordValue = null;
        int resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalseViewVISIBLEViewGONE = 0;
        java.lang.Boolean eyeOpenLiveDataGetEyeOpenValue = null;
        int phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalseViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable eyeOpenLiveDataGetEyeOpenValueAndroidDatabindingViewDataBindingSafeUnboxEyeOpenLiveDataGetEyeOpenValueForgetPwdEyeAndroidDatabindingViewGetContextApplicationRDrawableIcLoginEyeClose = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> phoneNumLiveDataGetPhoneNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> eyeOpenLiveDataGetEyeOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> resetPasswordLiveDataGetResetPassword = null;
        boolean phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalse = false;
        com.brirolor.meiguanggong.pages.login.ForgetPwdModel forgetMode = mForgetMode;
        java.lang.String phoneNumLiveDataGetPhoneNumValue = null;
        java.lang.String forgetModeGetVerifyCode = null;
        boolean resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalse = false;

        // 0x2f is the union of 0x1, 0x2, 0x4, 0x8 and 0x20; if none is set, nothing is read from
        // the model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = initial 0x20 | forgetMode 0x8 | resetPassword 0x1. With a null model the
            // LiveData stays null, and registering null in slot 0 drops any observer left from an
            // earlier model.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (forgetMode != null) {
                        // read forgetMode.resetPassword
                        resetPasswordLiveDataGetResetPassword = forgetMode.getResetPassword();
                    }
                updateLiveDataRegistration(0, resetPasswordLiveDataGetResetPassword);


                if (resetPasswordLiveDataGetResetPassword != null) {
                    // read forgetMode.resetPassword.getValue()
                    resetPasswordLiveDataGetResetPasswordValue = resetPasswordLiveDataGetResetPassword.getValue();
                }


                // A null value leaves the flag false, so forgetPwdEye stays visible and only an
                // empty string hides it. For example, "" gives isEmpty true and View.GONE, while
                // "abc" gives View.VISIBLE.
                if (resetPasswordLiveDataGetResetPasswordValue != null) {
                    // read forgetMode.resetPassword.getValue().isEmpty()
                    resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalse = resetPasswordLiveDataGetResetPasswordValue.isEmpty();
                }
                // These bits record the branch taken in the local copy only; the view updates
                // below test the section masks, not these bits.
                if((dirtyFlags & 0x29L) != 0) {
                    if(resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read forgetMode.resetPassword.getValue().isEmpty() ? View.GONE : View.VISIBLE
                resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalseViewVISIBLEViewGONE = ((resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalse) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x2a = 0x20 | 0x8 | eyeOpen 0x2; the eyeOpen LiveData is registered in slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (forgetMode != null) {
                        // read forgetMode.eyeOpen
                        eyeOpenLiveDataGetEyeOpen = forgetMode.getEyeOpen();
                    }
                updateLiveDataRegistration(1, eyeOpenLiveDataGetEyeOpen);


                if (eyeOpenLiveDataGetEyeOpen != null) {
                    // read forgetMode.eyeOpen.getValue()
                    eyeOpenLiveDataGetEyeOpenValue = eyeOpenLiveDataGetEyeOpen.getValue();
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    // safeUnbox turns a null Boolean into false, so while eyeOpen holds no value
                    // the closed-eye drawable is chosen.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(eyeOpenLiveDataGetEyeOpenValue)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read ViewDataBinding.safeUnbox(forgetMode.eyeOpen.getValue()) ? @drawable/ic_login_eye_open : @drawable/ic_login_eye_close
                eyeOpenLiveDataGetEyeOpenValueAndroidDatabindingViewDataBindingSafeUnboxEyeOpenLiveDataGetEyeOpenValueForgetPwdEyeAndroidDatabindingViewGetContextApplicationRDrawableIcLoginEyeClose = ((ViewDataBinding.safeUnbox(eyeOpenLiveDataGetEyeOpenValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(forgetPwdEye.getContext(), R.drawable.ic_login_eye_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(forgetPwdEye.getContext(), R.drawable.ic_login_eye_close)));
            }
            // 0x2c = 0x20 | 0x8 | phoneNum 0x4; phoneNum, registered in slot 2, drives
            // forgetPwdDel's visibility the same way resetPassword drives the eye icon.
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (forgetMode != null) {
                        // read forgetMode.phoneNum
                        phoneNumLiveDataGetPhoneNum = forgetMode.getPhoneNum();
                    }
                updateLiveDataRegistration(2, phoneNumLiveDataGetPhoneNum);


                if (phoneNumLiveDataGetPhoneNum != null) {
                    // read forgetMode.phoneNum.getValue()
                    phoneNumLiveDataGetPhoneNumValue = phoneNumLiveDataGetPhoneNum.getValue();
                }


                if (phoneNumLiveDataGetPhoneNumValue != null) {
                    // read forgetMode.phoneNum.getValue().isEmpty()
                    phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalse = phoneNumLiveDataGetPhoneNumValue.isEmpty();
                }
                if((dirtyFlags & 0x2cL) != 0) {
                    if(phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read forgetMode.phoneNum.getValue().isEmpty() ? View.GONE : View.VISIBLE
                phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalseViewVISIBLEViewGONE = ((phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalse) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x28 = 0x20 | 0x8. verifyCode is a plain property, not LiveData, so a model-side
            // change to it reaches forgetPwdCodeEt only when a model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x28L) != 0) {



                    // read forgetMode.verifyCode
                    if (forgetMode != null) {
                        forgetModeGetVerifyCode = forgetMode.getVerifyCode();
                    }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPwdCodeEt, forgetModeGetVerifyCode);
        }
        // Only the initial-binding pass attaches the three watchers that call the inverse
        // listeners and caps forgetPwdEt at 18 characters; later passes skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPwdCodeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.forgetPwdEt, 18);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPwdEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, resetPasswordInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.forgetPwdPhoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumInverseListener);
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already equals the
        // value, so an edit echoed back through the LiveData does not rewrite the field being
        // typed in.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.forgetPwdDel.setVisibility(phoneNumLiveDataGetPhoneNumValueEmptyForgetPwdDelAndroidDatabindingViewGoneBindingFalseViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPwdPhoneEt, phoneNumLiveDataGetPhoneNumValue);
        }
        // Writes the reset password and shows forgetPwdEye unless that text is an empty string.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgetPwdEt, resetPasswordLiveDataGetResetPasswordValue);
            this.forgetPwdEye.setVisibility(resetPasswordLiveDataGetResetPasswordValueForgetPwdEtAndroidDatabindingViewGoneBindingFalseViewVISIBLEViewGONE);
        }
        // Applies the drawable chosen from eyeOpen; bit 0x2 alone refreshes it without touching
        // the text fields.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.forgetPwdEye, eyeOpenLiveDataGetEyeOpenValueAndroidDatabindingViewDataBindingSafeUnboxEyeOpenLiveDataGetEyeOpenValueForgetPwdEyeAndroidDatabindingViewGetContextApplicationRDrawableIcLoginEyeClose);
        }
    }
    /* flag mapping
        flag 0 (0x1L): forgetMode.resetPassword
        flag 1 (0x2L): forgetMode.eyeOpen
        flag 2 (0x4L): forgetMode.phoneNum
        flag 3 (0x8L): forgetMode
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): forgetMode.resetPassword.getValue().isEmpty()?View.GONE:View.VISIBLE
        flag 7 (0x80L): forgetMode.resetPassword.getValue().isEmpty()?View.GONE:View.VISIBLE
        flag 8 (0x100L): forgetMode.phoneNum.getValue().isEmpty()?View.GONE:View.VISIBLE
        flag 9 (0x200L): forgetMode.phoneNum.getValue().isEmpty()?View.GONE:View.VISIBLE
        flag 10 (0x400L): ViewDataBinding.safeUnbox(forgetMode.eyeOpen.getValue())?@drawable/ic_login_eye_open:@drawable/ic_login_eye_close
        flag 11 (0x800L): ViewDataBinding.safeUnbox(forgetMode.eyeOpen.getValue())?@drawable/ic_login_eye_open:@drawable/ic_login_eye_close
    flag mapping end*/
}
