/*
 * Declares the one-click login screen's views and two bindable strings, a certification
 * description and a phone-number privacy text, whose setters a subclass implements. The static
 * inflate overloads load R.layout.activity_one_click_login through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Forms without a component use DataBindingUtil's default. Only the two strings are bound; the
 * buttons, the checkbox and the images are exposed for callers to wire up themselves.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityOneClickLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final LinearLayout loginPwdPolicyLinear;

  /**
   * Typed as a plain View, so callers must cast it if they need a more specific widget.
   */
  @NonNull
  public final View loginPwdShareLayout;

  @NonNull
  public final TextView tvCertificationDescription;

  @NonNull
  public final Button tvOtherLogin;

  @NonNull
  public final TextView tvPhoneNumberPrivacy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * A null here is still passed to its text view on the next rebind rather than skipped.
   */
  @Bindable
  public String mCertificationDescription;

  @Bindable
  public String mPhoneNumberPrivacy;

  /**
   * Receives views already resolved by the subclass. The order must match the subclass's call,
   * since several arguments share a type and a swap would still compile.
   */
  public ActivityOneClickLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkPrivacy, ImageView ivLogo, ImageView loginClose,
      LinearLayout loginPwdPolicyLinear, View loginPwdShareLayout, TextView tvCertificationDescription,
      Button tvOtherLogin, TextView tvPhoneNumberPrivacy, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkPrivacy = checkPrivacy;
    this.ivLogo = ivLogo;
    this.loginClose = loginClose;
    this.loginPwdPolicyLinear = loginPwdPolicyLinear;
    this.loginPwdShareLayout = loginPwdShareLayout;
    this.tvCertificationDescription = tvCertificationDescription;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhoneNumberPrivacy = tvPhoneNumberPrivacy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  /**
   * Implementations store the value first and then schedule a rebind, because executeBindings
   * reads the field, not the argument.
   */
  public abstract void setCertificationDescription(@Nullable String certificationDescription);

  @Nullable
  public String getCertificationDescription() {
    return mCertificationDescription;
  }

  public abstract void setPhoneNumberPrivacy(@Nullable String phoneNumberPrivacy);

  @Nullable
  public String getPhoneNumberPrivacy() {
    return mPhoneNumberPrivacy;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneClickLoginBinding>inflateInternal(inflater, R.layout.activity_one_click_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneClickLoginBinding>inflateInternal(inflater, R.layout.activity_one_click_login, null, false, component);
  }

  /**
   * Delegates to the two-argument bind with the default component, then casts the result to this
   * type.
   */
  public static ActivityOneClickLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneClickLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOneClickLoginBinding)bind(component, view, R.layout.activity_one_click_login);
  }
}
