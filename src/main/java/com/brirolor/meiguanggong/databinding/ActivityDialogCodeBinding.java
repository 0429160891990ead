/*
 * Gives typed access to the five views of the activity_dialog_code layout, namely two EditText
 * inputs for a phone number and a code and three TextView actions, along with factories for
 * inflating or binding that layout. Each inflate overload ends in inflateInternal and each bind
 * overload ends in the base class bind, both with R.layout.activity_dialog_code. The forms without
 * a component use DataBindingUtil.getDefaultComponent(). The constructor only stores what the
 * concrete subclass passes in.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityDialogCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneVerifyCancel;

  @NonNull
  public final EditText phoneVerifyCodeInput;

  @NonNull
  public final TextView phoneVerifyCommit;

  @NonNull
  public final EditText phoneVerifyPhoneInput;

  @NonNull
  public final TextView phoneVerifySendCode;

  /**
   * Parameters come in alphabetical order by field name, so callers must pass the views in that
   * order rather than in the order the ids are mapped.
   */
  public ActivityDialogCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phoneVerifyCancel, EditText phoneVerifyCodeInput, TextView phoneVerifyCommit,
      EditText phoneVerifyPhoneInput, TextView phoneVerifySendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneVerifyCancel = phoneVerifyCancel;
    this.phoneVerifyCodeInput = phoneVerifyCodeInput;
    this.phoneVerifyCommit = phoneVerifyCommit;
    this.phoneVerifyPhoneInput = phoneVerifyPhoneInput;
    this.phoneVerifySendCode = phoneVerifySendCode;
  }

  @NonNull
  public static ActivityDialogCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload taking a component, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates the layout and, when attachToParent is true, adds the root to parent
    // before returning the typed binding.
    return ViewDataBinding.<ActivityDialogCodeBinding>inflateInternal(inflater, R.layout.activity_dialog_code, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDialogCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attaching is off, the root's layout parameters from the file
    // are not applied against a parent.
    return ViewDataBinding.<ActivityDialogCodeBinding>inflateInternal(inflater, R.layout.activity_dialog_code, null, false, component);
  }

  public static ActivityDialogCodeBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds the binding for view under R.layout.activity_dialog_code, and the
    // result is cast to this type.
    return (ActivityDialogCodeBinding)bind(component, view, R.layout.activity_dialog_code);
  }
}
