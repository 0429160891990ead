/*
 * Holds typed references to the three identified views of dialog_one_project_tip, a FrameLayout, a
 * TextView and a ViewFlipper, and offers static factories that inflate that layout or bind an
 * existing view. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_one_project_tip. No variables are declared, so the binding only gives access to
 * views.
 */
package com.brirolor.meiguanggong.databinding;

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

import com.brirolor.meiguanggong.R;

public abstract class DialogOneProjectTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final ViewFlipper vf;

  /**
   * Views are stored as given into final fields in this argument order, which differs from the
   * index order the subclass reads them in.
   */
  public DialogOneProjectTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDel, TextView tvSet, ViewFlipper vf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.tvSet = tvSet;
    this.vf = vf;
  }

  @NonNull
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOneProjectTipBinding>inflateInternal(inflater, R.layout.dialog_one_project_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogOneProjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied to the root.
    return ViewDataBinding.<DialogOneProjectTipBinding>inflateInternal(inflater, R.layout.dialog_one_project_tip, null, false, component);
  }

  public static DialogOneProjectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneProjectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_one_project_tip.
    return (DialogOneProjectTipBinding)bind(component, view, R.layout.dialog_one_project_tip);
  }
}
