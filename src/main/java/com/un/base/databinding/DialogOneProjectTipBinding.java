/*
 * Typed access to the dialog_one_project_tip layout: a FrameLayout flDel, a TextView tvSet and a
 * ViewFlipper vf. The layout declares no variables, so the binding only exposes these three views,
 * which the constructor stores once. The static factories inflate dialog_one_project_tip,
 * optionally into a parent, or wrap an existing tree. The shorter factories pass the library's
 * default binding component to the overloads that take a component.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class DialogOneProjectTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Receives the views already located by the subclass and keeps them as final fields.
   */
  public DialogOneProjectTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, TextView tvSet, ViewFlipper vf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.tvSet = tvSet;
    this.vf = vf;
  }

  @NonNull
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing true for attachToRoot adds the new tree to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOneProjectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form, which passes a null root and false.
    return ViewDataBinding.<DialogOneProjectTipBinding>inflateInternal(inflater, R.layout.dialog_one_project_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOneProjectTipBinding>inflateInternal(inflater, R.layout.dialog_one_project_tip, null, false, component);
  }

  @Deprecated
  public static DialogOneProjectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree and casts the library's result to this type.
    return (DialogOneProjectTipBinding)bind(component, view, R.layout.dialog_one_project_tip);
  }
}
