/*
 * Typed handle on the dialog_frag_call layout: a phone text view, a cancel text view, their two
 * containers, and one bindable String, phone. The subclass implements setPhone so that assigning a
 * number schedules the phone line's text to be rebuilt; getPhone just reads the stored field. The
 * static factories inflate dialog_frag_call or wrap an existing tree, and the shorter overloads
 * supply the default binding component.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class DialogFragCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView callCancel;

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final RelativeLayout callRelative;

  /**
   * Backing value for the phone variable, null until set. The subclass's setPhone writes it, and
   * it is read when bindings execute.
   */
  @Bindable
  public String mPhone;

  public DialogFragCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callCancel, LinearLayout callLinear, TextView callPhone,
      RelativeLayout callRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callCancel = callCancel;
    this.callLinear = callLinear;
    this.callPhone = callPhone;
    this.callRelative = callRelative;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so assigning mPhone
   * directly would not update the view.
   */
  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFragCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument form below, both against
    // R.layout.dialog_frag_call.
    return ViewDataBinding.<DialogFragCallBinding>inflateInternal(inflater, R.layout.dialog_frag_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached from any parent.
    return ViewDataBinding.<DialogFragCallBinding>inflateInternal(inflater, R.layout.dialog_frag_call, null, false, component);
  }

  @Deprecated
  public static DialogFragCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragCallBinding)bind(component, view, R.layout.dialog_frag_call);
  }
}
