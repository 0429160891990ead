/*
 * Holds the pay-type dialog's views: the cancel text and, for each of the two payment options, a
 * row layout with its check box. All five are final and set once by the subclass constructor. The
 * static inflate and bind helpers go through the default data binding component.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

/**
 * View holder for dialog_pay_type.
 */
public abstract class DialogPayTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancleDialog;

  @NonNull
  public final android.widget.LinearLayout llAlipay;

  @NonNull
  public final android.widget.CheckBox checkAlipay;

  @NonNull
  public final android.widget.LinearLayout llWechatpay;

  @NonNull
  public final android.widget.CheckBox checkWechart;

  /**
   * Arguments arrive in the order of the layout's id slots 1 to 5, so swapping two views of the
   * same type here would not be caught by the compiler.
   */
  protected DialogPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCancleDialog, android.widget.LinearLayout llAlipay, android.widget.CheckBox checkAlipay, android.widget.LinearLayout llWechatpay, android.widget.CheckBox checkWechart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancleDialog = tvCancleDialog;
    this.llAlipay = llAlipay;
    this.checkAlipay = checkAlipay;
    this.llWechatpay = llWechatpay;
    this.checkWechart = checkWechart;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, with attachToRoot true, becomes the parent.
    return ViewDataBinding.<DialogPayTypeBinding>inflateInternal(inflater, R.layout.dialog_pay_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogPayTypeBinding>inflateInternal(inflater, R.layout.dialog_pay_type, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPayTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_pay_type.
    return (DialogPayTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_type);
  }
}
