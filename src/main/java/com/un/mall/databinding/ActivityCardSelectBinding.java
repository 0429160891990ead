/*
 * Gives typed access to the views of R.layout.activity_card_select plus one bindable Boolean,
 * payChecked, that decides the state of two check boxes. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the concrete binding and feeds the located views
 * to the constructor. The setter is abstract so that a subclass can mark the value dirty and
 * rebind; getPayChecked only returns the stored field.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;
import com.un.mall.ui.widget.MallTitleWithDot;

public abstract class ActivityCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAuthorizeNow;

  @NonNull
  public final CheckBox checkAlipay;

  @NonNull
  public final CheckBox checkPrivacy;

  @NonNull
  public final CheckBox checkWechart;

  @NonNull
  public final MallTitleWithDot kaikaTitle;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llWechatpay;

  @NonNull
  public final TextView tvPrivateProto;

  /**
   * Written only through setPayChecked in a subclass; null is accepted and returned as is.
   */
  @Bindable
  public Boolean mPayChecked;

  /**
   * The views are stored exactly as given, and _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ActivityCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAuthorizeNow, CheckBox checkAlipay, CheckBox checkPrivacy,
      CheckBox checkWechart, MallTitleWithDot kaikaTitle, LinearLayout llAlipay,
      LinearLayout llBottom, LinearLayout llCard, LinearLayout llWechatpay,
      TextView tvPrivateProto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuthorizeNow = btnAuthorizeNow;
    this.checkAlipay = checkAlipay;
    this.checkPrivacy = checkPrivacy;
    this.checkWechart = checkWechart;
    this.kaikaTitle = kaikaTitle;
    this.llAlipay = llAlipay;
    this.llBottom = llBottom;
    this.llCard = llCard;
    this.llWechatpay = llWechatpay;
    this.tvPrivateProto = tvPrivateProto;
  }

  /**
   * Implementations store the value in mPayChecked and schedule a rebind.
   */
  public abstract void setPayChecked(@Nullable Boolean payChecked);

  @Nullable
  public Boolean getPayChecked() {
    return mPayChecked;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent, which is null unless the app
   * installed one.
   */
  @NonNull
  public static ActivityCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and adds the result to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCardSelectBinding>inflateInternal(inflater, R.layout.activity_card_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied, and nothing is attached.
    return ViewDataBinding.<ActivityCardSelectBinding>inflateInternal(inflater, R.layout.activity_card_select, null, false, component);
  }

  public static ActivityCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_card_select.
    return (ActivityCardSelectBinding)bind(component, view, R.layout.activity_card_select);
  }
}
