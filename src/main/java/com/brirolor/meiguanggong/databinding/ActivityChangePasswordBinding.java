/*
 * Abstract data-binding class for activity_change_password. It exposes the submit button, the
 * forget-password and cancel-account text views, and three included password layouts, each wrapped
 * in its own LayoutPasswordBinding. It also declares three bindable strings for the old, new and
 * repeated new password; their setters are abstract, so a generated subclass decides how each
 * value reaches the layout. The static factories inflate or bind this layout through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * Child binding of an included layout, so that layout's views are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final LayoutPasswordBinding iAgain;

  @NonNull
  public final LayoutPasswordBinding iNew;

  @NonNull
  public final LayoutPasswordBinding iOld;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * These bindable fields are read through the getters below; writing them directly bypasses
   * whatever rebind the subclass setters trigger.
   */
  @Bindable
  public String mAgainNewPassword;

  @Bindable
  public String mNewPassword;

  @Bindable
  public String mOldPassword;

  /**
   * Every field is final, so the views assigned here stay fixed for the life of the binding.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, LayoutPasswordBinding iAgain,
      LayoutPasswordBinding iNew, LayoutPasswordBinding iOld, TextView tvCancelAccount,
      TextView tvForgetPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.iAgain = iAgain;
    this.iNew = iNew;
    this.iOld = iOld;
    this.tvCancelAccount = tvCancelAccount;
    this.tvForgetPwd = tvForgetPwd;
  }

  /**
   * Declared abstract so the generated implementation can flag the change and refresh dependent
   * views; the getters below only read the fields.
   */
  public abstract void setAgainNewPassword(@Nullable String againNewPassword);

  public abstract void setNewPassword(@Nullable String newPassword);

  public abstract void setOldPassword(@Nullable String oldPassword);

  @Nullable
  public String getAgainNewPassword() {
    return mAgainNewPassword;
  }

  @Nullable
  public String getNewPassword() {
    return mNewPassword;
  }

  @Nullable
  public String getOldPassword() {
    return mOldPassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, leaving the caller to attach the returned binding's root
   * view.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }
}
