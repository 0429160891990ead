/*
 * Declares the icon, content and enter views plus the bindable text property for the
 * order_dialog_tips_icon layout, and leaves setText to a subclass. Its static inflate and bind
 * factories all reach ViewDataBinding.inflateInternal or bind with layout
 * R.layout.order_dialog_tips_icon. They fall back to DataBindingUtil's default component when none
 * is given.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.receivingOrders.R;

public abstract class OrderDialogTipsIconBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setText. getText returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  public String mText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  /**
   * The views are located before this runs; the subclass constructor hands them over from its
   * binding array.
   */
  public OrderDialogTipsIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static OrderDialogTipsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDialogTipsIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogTipsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderDialogTipsIconBinding>inflateInternal(inflater, R.layout.order_dialog_tips_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderDialogTipsIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderDialogTipsIconBinding>inflateInternal(inflater, R.layout.order_dialog_tips_icon, null, false, component);
  }

  public static OrderDialogTipsIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDialogTipsIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an order_dialog_tips_icon layout, whose id is
    // passed to the library call.
    return (OrderDialogTipsIconBinding)bind(component, view, R.layout.order_dialog_tips_icon);
  }
}
