/*
 * Exposes the image view and text view of the dialog_pay_success layout as final fields and
 * provides factory methods that create a binding for it. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the fixed layout id to ViewDataBinding's bind or inflateInternal and cast the result.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class DialogPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogPaySuccessImg;

  @NonNull
  public final TextView dialogPaySuccessTv;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the two views
   * arrive already located.
   */
  public DialogPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogPaySuccessImg, TextView dialogPaySuccessTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPaySuccessImg = dialogPaySuccessImg;
    this.dialogPaySuccessTv = dialogPaySuccessTv;
  }

  public static DialogPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPaySuccessBinding)bind(component, view, R.layout.dialog_pay_success);
  }

  @Deprecated
  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return (DialogPaySuccessBinding)inflateInternal(inflater, R.layout.dialog_pay_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated unattached.
    return (DialogPaySuccessBinding)inflateInternal(inflater, R.layout.dialog_pay_success, null, false, component);
  }
}
