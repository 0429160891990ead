/*
 * Declares the views and the bindable text property for the order_dialog_tips layout and leaves
 * setText to a subclass. Its static inflate and bind factories all reach
 * ViewDataBinding.inflateInternal or bind with layout R.layout.order_dialog_tips. They use
 * DataBindingUtil's default component when none is given.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.receivingOrders.R;

public abstract class OrderDialogTipsBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setText. getText returns it as stored, and it is null until
   * set.
   */
  @Bindable
  public String mText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located, because the subclass constructor passes them in from its
   * binding array.
   */
  public OrderDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvEnter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static OrderDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogTipsBinding>inflateInternal(inflater, R.layout.order_dialog_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDialogTipsBinding>inflateInternal(inflater, R.layout.order_dialog_tips, null, false, component);
  }

  public static OrderDialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an order_dialog_tips layout, whose id is passed to
    // the library call.
    return (OrderDialogTipsBinding)bind(component, view, R.layout.order_dialog_tips);
  }
}
