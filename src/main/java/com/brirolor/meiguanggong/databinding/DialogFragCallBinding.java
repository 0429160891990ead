/*
 * Holds typed references to the four views of the dialog_frag_call layout and a nullable phone
 * string, and offers static factories that inflate that layout or bind an existing view through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call inflateInternal or bind with R.layout.dialog_frag_call.
 * setPhone is abstract, so the subclass decides how a new phone value reaches the views, while
 * getPhone just returns the stored field.
 */
package com.brirolor.meiguanggong.databinding;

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

import com.brirolor.meiguanggong.R;

public abstract class DialogFragCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView callCancel;

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final RelativeLayout callRelative;

  @Bindable
  public String mPhone;

  /**
   * The views are stored as given into final fields, so the caller must pass views already found
   * in the inflated layout, in this order; _localFieldCount goes straight to ViewDataBinding.
   */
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
   * In DialogFragCallBindingImpl this stores the value, sets a dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  @NonNull
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the layout is inflated standalone and the new
    // binding is returned.
    return ViewDataBinding.<DialogFragCallBinding>inflateInternal(inflater, R.layout.dialog_frag_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means layout parameters from a parent are not applied to the inflated
    // root.
    return ViewDataBinding.<DialogFragCallBinding>inflateInternal(inflater, R.layout.dialog_frag_call, null, false, component);
  }

  public static DialogFragCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_frag_call.
    return (DialogFragCallBinding)bind(component, view, R.layout.dialog_frag_call);
  }
}
