/*
 * Exposes the views of the password and verification-code login layout as final fields, and
 * declares five bindable properties: two Boolean and three String. Each property pairs a public
 * field and a getter here with an abstract setter that a concrete subclass implements. Writes
 * therefore go through the subclass, while reads come straight from the field. Static bind and
 * inflate overloads resolve the activity_pwd_code_login layout id and return the instance the
 * library builds, using DataBindingUtil's default component when none is given.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityPwdCodeLoginBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and must match views of compatible types in
   * the layout.
   */
  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView loginPwdBackOnekey;

  @NonNull
  public final ImageView loginPwdClose;

  @NonNull
  public final TextView loginPwdCode;

  @NonNull
  public final EditText loginPwdCodeEt;

  @NonNull
  public final View loginPwdDivide;

  @NonNull
  public final ImageView loginPwdEye;

  @NonNull
  public final TextView loginPwdForgetPwd;

  @NonNull
  public final TextView loginPwdLogin;

  @NonNull
  public final ImageView loginPwdLogo;

  @NonNull
  public final EditText loginPwdPhone;

  @NonNull
  public final LinearLayout loginPwdPhoneLinear;

  @NonNull
  public final LinearLayout loginPwdPolicyLinear;

  @NonNull
  public final TextView loginPwdPrivacy;

  @NonNull
  public final TextView loginPwdPwd;

  @NonNull
  public final EditText loginPwdPwdEt;

  @NonNull
  public final View loginPwdShareLayout;

  @NonNull
  public final LinearLayout loginPwdTwoLinear;

  @NonNull
  public final TextView loginPwdVerifyCode;

  @Bindable
  public Boolean mEyeOpen;

  @Bindable
  public Boolean mIsPwdMode;

  /**
   * Unlike the view fields, these properties are not constructor arguments. They stay null until a
   * setter stores a value.
   */
  @Bindable
  public String mPassword;

  @Bindable
  public String mPhoneNumber;

  @Bindable
  public String mVerifyCode;

  /**
   * View parameters follow alphabetical field order. Several TextView, EditText and ImageView
   * arguments share a type, so a swapped argument compiles but binds the wrong view. The bindable
   * properties are not passed here.
   */
  public ActivityPwdCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkPrivacy, FrameLayout flAd, TextView loginPwdBackOnekey,
      ImageView loginPwdClose, TextView loginPwdCode, EditText loginPwdCodeEt, View loginPwdDivide,
      ImageView loginPwdEye, TextView loginPwdForgetPwd, TextView loginPwdLogin,
      ImageView loginPwdLogo, EditText loginPwdPhone, LinearLayout loginPwdPhoneLinear,
      LinearLayout loginPwdPolicyLinear, TextView loginPwdPrivacy, TextView loginPwdPwd,
      EditText loginPwdPwdEt, View loginPwdShareLayout, LinearLayout loginPwdTwoLinear,
      TextView loginPwdVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPrivacy = checkPrivacy;
    this.flAd = flAd;
    this.loginPwdBackOnekey = loginPwdBackOnekey;
    this.loginPwdClose = loginPwdClose;
    this.loginPwdCode = loginPwdCode;
    this.loginPwdCodeEt = loginPwdCodeEt;
    this.loginPwdDivide = loginPwdDivide;
    this.loginPwdEye = loginPwdEye;
    this.loginPwdForgetPwd = loginPwdForgetPwd;
    this.loginPwdLogin = loginPwdLogin;
    this.loginPwdLogo = loginPwdLogo;
    this.loginPwdPhone = loginPwdPhone;
    this.loginPwdPhoneLinear = loginPwdPhoneLinear;
    this.loginPwdPolicyLinear = loginPwdPolicyLinear;
    this.loginPwdPrivacy = loginPwdPrivacy;
    this.loginPwdPwd = loginPwdPwd;
    this.loginPwdPwdEt = loginPwdPwdEt;
    this.loginPwdShareLayout = loginPwdShareLayout;
    this.loginPwdTwoLinear = loginPwdTwoLinear;
    this.loginPwdVerifyCode = loginPwdVerifyCode;
  }

  /**
   * Subclasses implement this setter. Assigning mEyeOpen directly skips whatever the setter does
   * beyond storing the value.
   */
  public abstract void setEyeOpen(@Nullable Boolean eyeOpen);

  @Nullable
  public Boolean getEyeOpen() {
    return mEyeOpen;
  }

  /**
   * Abstract like the other setters; a null argument is allowed, matching the boxed field.
   */
  public abstract void setIsPwdMode(@Nullable Boolean isPwdMode);

  @Nullable
  public Boolean getIsPwdMode() {
    return mIsPwdMode;
  }

  /**
   * The value is held as a plain String field that getPassword returns as is.
   */
  public abstract void setPassword(@Nullable String password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  /**
   * Keep property writes behind these setters so the subclass controls how the change reaches the
   * layout.
   */
  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setVerifyCode(@Nullable String verifyCode);

  @Nullable
  public String getVerifyCode() {
    return mVerifyCode;
  }

  /**
   * Binds an existing view inflated from activity_pwd_code_login, using the default component.
   */
  public static ActivityPwdCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPwdCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for this view, and the cast assumes it
    // is this type.
    return (ActivityPwdCodeLoginBinding)bind(component, view, R.layout.activity_pwd_code_login);
  }

  @NonNull
  public static ActivityPwdCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object component overload, so the layout is inflated with no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPwdCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the root's layout attributes apply to it. attachToRoot also adds the
    // tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPwdCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPwdCodeLoginBinding)inflateInternal(inflater, R.layout.activity_pwd_code_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPwdCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false; the caller must
    // attach getRoot() itself.
    return (ActivityPwdCodeLoginBinding)inflateInternal(inflater, R.layout.activity_pwd_code_login, null, false, component);
  }
}
