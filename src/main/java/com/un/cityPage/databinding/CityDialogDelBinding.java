/*
 * Holds final references to the four text views of the city_dialog_del layout and offers static
 * ways to create the binding. The inflate overloads build the view tree from that layout resource,
 * and bind wraps a view already inflated from it. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class CityDialogDelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views already found in the tree. Because the fields are final, these
   * references stay fixed for the binding's lifetime.
   */
  public CityDialogDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CityDialogDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityDialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both overloads that take a component end in inflateInternal with this layout id. The one
   * without a parent inflates with a null root and does not attach.
   */
  @Deprecated
  @NonNull
  public static CityDialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CityDialogDelBinding>inflateInternal(inflater, R.layout.city_dialog_del, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityDialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityDialogDelBinding>inflateInternal(inflater, R.layout.city_dialog_del, null, false, component);
  }

  public static CityDialogDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from this layout.
   */
  @Deprecated
  public static CityDialogDelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityDialogDelBinding)bind(component, view, R.layout.city_dialog_del);
  }
}
