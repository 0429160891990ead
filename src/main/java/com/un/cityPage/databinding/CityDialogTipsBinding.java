/*
 * Declares the view-holding base for the tips dialog layout, with four TextViews (title, content,
 * cancel, confirm) fixed at construction. Static helpers either inflate R.layout.city_dialog_tips
 * or bind to an existing view of it. Each shorter overload forwards with DataBindingUtil's default
 * component, so every path ends in ViewDataBinding.inflateInternal or bind.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class CityDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public CityDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    // Views arrive in the order cancel, confirm, content, title, which the implementation's slot
    // casts must keep.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CityDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<CityDialogTipsBinding>inflateInternal(inflater, R.layout.city_dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  public static CityDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<CityDialogTipsBinding>inflateInternal(inflater, R.layout.city_dialog_tips, null, false, component);
  }

  public static CityDialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from city_dialog_tips.
    return (CityDialogTipsBinding)bind(component, view, R.layout.city_dialog_tips);
  }
}
