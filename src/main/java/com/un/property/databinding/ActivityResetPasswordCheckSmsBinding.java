/*
 * Gives layout activity_reset_password_check_sms a typed binding whose only view field is btnSave.
 * The two inflate overloads and bind all resolve through the default binding component.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for activity_reset_password_check_sms.
 */
public abstract class ActivityResetPasswordCheckSmsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  /**
   * btnSave is assigned once here and the field is final, so a binding always points at the button
   * it was built with.
   */
  protected ActivityResetPasswordCheckSmsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  @NonNull
  public static ActivityResetPasswordCheckSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityResetPasswordCheckSmsBinding>inflateInternal(inflater, R.layout.activity_reset_password_check_sms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityResetPasswordCheckSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityResetPasswordCheckSmsBinding>inflateInternal(inflater, R.layout.activity_reset_password_check_sms, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPasswordCheckSmsBinding bind(@NonNull View view) {
    return (ActivityResetPasswordCheckSmsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_password_check_sms);
  }
}
