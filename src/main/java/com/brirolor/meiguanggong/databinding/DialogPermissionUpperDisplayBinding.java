/*
 * Gives typed access to the dialog_permission_upper_display layout. It holds two TextViews, cancel
 * and tvTitle, and two ImageViews, confirm and ivContent, and has no bindable variables. The
 * static inflate overloads inflate that layout, and bind wraps a view that is already inflated.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated versions that take one. A concrete subclass locates the views and drives
 * rebinding.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

@SuppressWarnings("unused")
public abstract class DialogPermissionUpperDisplayBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass its mapped views in this parameter order: cancel, confirm, ivContent,
   * tvTitle. Note that confirm is an ImageView, not a TextView.
   */
  public DialogPermissionUpperDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ImageView confirm, ImageView ivContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.ivContent = ivContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionUpperDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionUpperDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionUpperDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionUpperDisplayBinding>inflateInternal(inflater, R.layout.dialog_permission_upper_display, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionUpperDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the layout's root is inflated without a
    // container's layout params.
    return ViewDataBinding.<DialogPermissionUpperDisplayBinding>inflateInternal(inflater, R.layout.dialog_permission_upper_display, null, false, component);
  }

  public static DialogPermissionUpperDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionUpperDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (DialogPermissionUpperDisplayBinding)bind(component, view, R.layout.dialog_permission_upper_display);
  }
}
