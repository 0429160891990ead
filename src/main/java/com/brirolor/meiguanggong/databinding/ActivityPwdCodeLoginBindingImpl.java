/*
 * Binds the password/verification-code login layout to five variables: eyeOpen, phoneNumber,
 * password, verifyCode and isPwdMode. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock and calls requestRebind. executeBindings later takes and clears those bits
 * and updates only the views whose masks match. The three InverseBindingListeners work the other
 * way, copying text typed into the phone, password and code EditTexts back through the same
 * setters. The constructor must call invalidateAll so that the first pass carries bit 0x20, which
 * is when the text watchers and the password length limit are installed.
 */
package com.brirolor.meiguanggong.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.base.ui.dataBindAdapters.EditTextUtilKt;

public class ActivityPwdCodeLoginBindingImpl extends ActivityPwdCodeLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 10 to 23 hold views that have ids but no
     * bound expressions, while slots 0 to 9 are located through layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_pwd_share_layout, 10);
        sViewsWithIds.put(R.id.login_pwd_close, 11);
        sViewsWithIds.put(R.id.login_pwd_forget_pwd, 12);
        sViewsWithIds.put(R.id.login_pwd_logo, 13);
        sViewsWithIds.put(R.id.login_pwd_divide, 14);
        sViewsWithIds.put(R.id.login_pwd_phone_linear, 15);
        sViewsWithIds.put(R.id.login_pwd_two_linear, 16);
        sViewsWithIds.put(R.id.login_pwd_verify_code, 17);
        sViewsWithIds.put(R.id.login_pwd_login, 18);
        sViewsWithIds.put(R.id.login_pwd_back_onekey, 19);
        sViewsWithIds.put(R.id.login_pwd_policy_linear, 20);
        sViewsWithIds.put(R.id.check_privacy, 21);
        sViewsWithIds.put(R.id.login_pwd_privacy, 22);
        sViewsWithIds.put(R.id.flAd, 23);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootScrollView;
    @NonNull
    public final android.widget.RelativeLayout mainRelativeLayout;
    @NonNull
    public final android.widget.LinearLayout loginPwdLinearLayout;
    @NonNull
    public final android.widget.LinearLayout loginPwdLinearLayoutTwo;
    // Inverse Binding Event Handlers
    public InverseBindingListener verifyCodeListener = new InverseBindingListener() {
        // Runs when the code EditText's text changes: it reads the current text and sends it
        // through setVerifyCode, which sets bit 0x8 and schedules a rebind. On that rebind,
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches, so
        // the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of mVerifyCode
            //         is mVerifyCode = (callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPwdCodeEt);
            // localize variables for thread safety
            ActivityPwdCodeLoginBindingImpl impl = ActivityPwdCodeLoginBindingImpl.this;
            String mVerifyCode = impl.mVerifyCode;
            if (impl != null) {
                impl.setVerifyCode(callbackArg_0);
            }
        }
    };
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        // Same round trip for the phone field, ending in setPhoneNumber and bit 0x2.
        @Override
        public void onChange() {
            // Inverse of mPhoneNumber
            //         is mPhoneNumber = (callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPwdPhone);
            // localize variables for thread safety
            ActivityPwdCodeLoginBindingImpl impl = ActivityPwdCodeLoginBindingImpl.this;
            String mPhoneNumber = impl.mPhoneNumber;
            if (impl != null) {
                impl.setPhoneNumber(callbackArg_0);
            }
        }
    };
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        // Same round trip for the password field, ending in setPassword and bit 0x4, which also
        // re-evaluates whether the eye icon is shown.
        @Override
        public void onChange() {
            // Inverse of mPassword
            //         is mPassword = (callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPwdPwdEt);
            // localize variables for thread safety
            ActivityPwdCodeLoginBindingImpl impl = ActivityPwdCodeLoginBindingImpl.this;
            String mPassword = impl.mPassword;
            if (impl != null) {
                impl.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * One bit per pending change: 0x1 eyeOpen, 0x2 phoneNumber, 0x4 password, 0x8 verifyCode, 0x10
     * isPwdMode, 0x20 full pass. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll replaces the value.
     */
    public long mDirtyFlags = -1L;

    public ActivityPwdCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 24 slots, one for each view in the tag range 0 to 9 or the id range 10 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityPwdCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the cast views from their slots to the superclass fields. localFieldCount is 0
        // because no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.loginPwdCode.setTag(null);
        this.loginPwdCodeEt.setTag(null);
        this.loginPwdEye.setTag(null);
        this.loginPwdPhone.setTag(null);
        this.loginPwdPwd.setTag(null);
        this.loginPwdPwdEt.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.mainRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.mainRelativeLayout.setTag(null);
        this.loginPwdLinearLayout = (android.widget.LinearLayout) bindings[5];
        this.loginPwdLinearLayout.setTag(null);
        this.loginPwdLinearLayoutTwo = (android.widget.LinearLayout) bindings[8];
        this.loginPwdLinearLayoutTwo.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. This is enough because every mask checked
                // in executeBindings includes 0x20, so every view block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including before the first pass consumes them;
            // there are no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its typed setter, using the same ids the setters pass to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setEyeOpen((Boolean) variable);
        }
        else if (108 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (103 == variableId) {
            setPassword((String) variable);
        }
        else if (159 == variableId) {
            setVerifyCode((String) variable);
        }
        else if (73 == variableId) {
            setIsPwdMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEyeOpen(@Nullable Boolean EyeOpen) {
        this.mEyeOpen = EyeOpen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setPassword(@Nullable String Password) {
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setVerifyCode(@Nullable String VerifyCode) {
        this.mVerifyCode = VerifyCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setIsPwdMode(@Nullable Boolean IsPwdMode) {
        this.mIsPwdMode = IsPwdMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, then works from local copies of the five
        // fields. A setter called during the pass therefore sets bits for the next pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean eyeOpen = mEyeOpen;
        java.lang.String phoneNumber = mPhoneNumber;
        java.lang.String password = mPassword;
        java.lang.String verifyCode = mVerifyCode;
        java.lang.Boolean isPwdMode = mIsPwdMode;

        boolean eyeOpenUnboxed = false;
        Drawable eyeOpenViewImgDrValueViewIcLoginEyeOpenViewImgDrValueViewIcLoginEyeClose = null;
        boolean passwordIsEmpty = false;
        int TRUEViewGONEViewVISIBLE = 0;
        boolean isPwdModeUnboxed = false;
        boolean NOTTRUE = false;
        int TRUEViewColorUpdateRedConfirmViewColorColor_dark_gray = 0;
        int NOTTRUEViewColorUpdateRedConfirmViewColorColor_dark_gray = 0;
        int isPwdModeViewGONEViewVISIBLE = 0;
        int isPwdModeViewVISIBLEViewGONE = 0;

        // Eye branch, run for bit 0x1 or a full pass. A null eyeOpen unboxes to false and selects
        // the closed-eye drawable, loaded with the eye view's context.
        if ((dirtyFlags & 0x21L) != 0) {
                // read eyeOpen<<false>
            eyeOpenUnboxed = ViewDataBinding.safeUnbox(eyeOpen);
            if ((dirtyFlags & 0x21L) != 0) {
                if (eyeOpenUnboxed) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
                // read eyeOpen ? R.drawable.ic_login_eye_open : R.drawable.ic_login_eye_close
            eyeOpenViewImgDrValueViewIcLoginEyeOpenViewImgDrValueViewIcLoginEyeClose = AppCompatResources.getDrawable(loginPwdEye.getContext(), eyeOpenUnboxed ? R.drawable.ic_login_eye_open : R.drawable.ic_login_eye_close);
        }
        // Password branch, run for bit 0x4 or a full pass. Example: setPassword("") leaves flags
        // 0x4, makes passwordIsEmpty true and yields View.GONE, so the eye icon hides;
        // setPassword("a") yields View.VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
                // a null password counts as not empty
            if (password != null) {
                passwordIsEmpty = password.isEmpty();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                if (passwordIsEmpty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
                // read passwordIsEmpty ? View.GONE : View.VISIBLE
            TRUEViewGONEViewVISIBLE = ((passwordIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mode branch, run for bit 0x10 or a full pass; a null isPwdMode unboxes to false. When
        // isPwdMode is true, loginPwdLinearLayout becomes VISIBLE and loginPwdLinearLayoutTwo
        // becomes GONE; when it is false, the reverse happens.
        if ((dirtyFlags & 0x30L) != 0) {
                // read isPwdMode<<false>
            isPwdModeUnboxed = ViewDataBinding.safeUnbox(isPwdMode);
            if ((dirtyFlags & 0x30L) != 0) {
                if (isPwdModeUnboxed) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
                // read isPwdMode ? View.VISIBLE : View.GONE
            isPwdModeViewVISIBLEViewGONE = ((isPwdModeUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read isPwdMode ? View.GONE : View.VISIBLE
            isPwdModeViewGONEViewVISIBLE = ((isPwdModeUnboxed) ? (View.GONE) : (View.VISIBLE));
            NOTTRUE = !isPwdModeUnboxed;
            // The two text colours swap with the mode. When isPwdMode is true, loginPwdCode gets
            // color_dark_gray and loginPwdPwd gets update_red_confirm; when it is false,
            // loginPwdCode gets update_red_confirm and loginPwdPwd gets color_dark_gray.
            TRUEViewColorUpdateRedConfirmViewColorColor_dark_gray = ((isPwdModeUnboxed) ? (ViewDataBinding.getColorFromResource(loginPwdCode, R.color.color_dark_gray)) : (ViewDataBinding.getColorFromResource(loginPwdCode, R.color.update_red_confirm)));
            if ((dirtyFlags & 0x30L) != 0) {
                if (NOTTRUE) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            NOTTRUEViewColorUpdateRedConfirmViewColorColor_dark_gray = ((NOTTRUE) ? (ViewDataBinding.getColorFromResource(loginPwdPwd, R.color.color_dark_gray)) : (ViewDataBinding.getColorFromResource(loginPwdPwd, R.color.update_red_confirm)));
        }

        // Views are written only after all values are computed. Each block is gated by the same
        // mask as the branch that filled its locals, so no block applies the zero defaults.
        if ((dirtyFlags & 0x30L) != 0) {
            this.loginPwdCode.setTextColor(TRUEViewColorUpdateRedConfirmViewColorColor_dark_gray);
            this.loginPwdPwd.setTextColor(NOTTRUEViewColorUpdateRedConfirmViewColorColor_dark_gray);
            this.loginPwdLinearLayout.setVisibility(isPwdModeViewVISIBLEViewGONE);
            this.loginPwdLinearLayoutTwo.setVisibility(isPwdModeViewGONEViewVISIBLE);
        }
        // Pushes verifyCode into the code field when it changed or on a full pass.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.loginPwdCodeEt, verifyCode);
        }
        // Runs only on a full pass, so the three watchers and the 18-character password limit are
        // installed once per invalidateAll rather than on every edit.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(loginPwdCodeEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyCodeListener);
            TextViewBindingAdapter.setTextWatcher(loginPwdPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberListener);
            TextViewBindingAdapter.setMaxLength(this.loginPwdPwdEt, 18);
            TextViewBindingAdapter.setTextWatcher(loginPwdPwdEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.loginPwdEye, eyeOpenViewImgDrValueViewIcLoginEyeOpenViewImgDrValueViewIcLoginEyeClose);
                // Passes the same unboxed eyeOpen value used to pick the icon to
                // EditTextUtilKt.passwordIsShow, so the icon and this call always see the same
                // value.
                EditTextUtilKt.passwordIsShow(loginPwdPwdEt, eyeOpenUnboxed);
        }
        // The eye icon's visibility and the password text are refreshed together, both driven by
        // bit 0x4.
        if ((dirtyFlags & 0x24L) != 0) {
            this.loginPwdEye.setVisibility(TRUEViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(loginPwdPwdEt, password);
        }
        // Pushes phoneNumber into the phone field on bit 0x2 or a full pass.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.loginPwdPhone, phoneNumber);
        }
    }
}
