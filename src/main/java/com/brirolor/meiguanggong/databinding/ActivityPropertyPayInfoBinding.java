/*
 * Holds typed references to the twelve views with ids in the property pay info layout, and exposes
 * static bind and inflate entry points. Every overload ends in the library's bind or
 * inflateInternal call with the activity_property_pay_info layout id. When the caller passes no
 * component, DataBindingUtil's default one is used. The object returned is a concrete subclass
 * that fills these final fields once through the constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout;
import com.brirolor.meiguanggong.widgets.payProperty.PayTypeLineView;

public abstract class ActivityPropertyPayInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned only in the constructor and never reassigned. The layout must
   * contain a view of a compatible type for each one.
   */
  @NonNull
  public final TextView payColInfo;

  @NonNull
  public final TextView payConfirm;

  @NonNull
  public final TextView payMoneyCount;

  @NonNull
  public final TextView payMoneyUnit;

  @NonNull
  public final StandardTitleHeadLayout payOrderHead;

  @NonNull
  public final ConstraintLayout payOrderInfoConstraint;

  @NonNull
  public final TextView payTimeDown;

  @NonNull
  public final TextView payTimeDownTitle;

  @NonNull
  public final View payTypeLine;

  /**
   * The three pay type rows share the PayTypeLineView type, so only the field they sit in tells
   * them apart.
   */
  @NonNull
  public final PayTypeLineView payTypePocket;

  @NonNull
  public final PayTypeLineView payTypeWeiXin;

  @NonNull
  public final PayTypeLineView payTypeZhiFuBao;

  /**
   * Parameters follow alphabetical field order. Several TextViews and the three PayTypeLineView
   * rows share a type, so a swapped argument still compiles but binds the wrong view.
   */
  public ActivityPropertyPayInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView payColInfo, TextView payConfirm, TextView payMoneyCount,
      TextView payMoneyUnit, StandardTitleHeadLayout payOrderHead,
      ConstraintLayout payOrderInfoConstraint, TextView payTimeDown, TextView payTimeDownTitle,
      View payTypeLine, PayTypeLineView payTypePocket, PayTypeLineView payTypeWeiXin,
      PayTypeLineView payTypeZhiFuBao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payColInfo = payColInfo;
    this.payConfirm = payConfirm;
    this.payMoneyCount = payMoneyCount;
    this.payMoneyUnit = payMoneyUnit;
    this.payOrderHead = payOrderHead;
    this.payOrderInfoConstraint = payOrderInfoConstraint;
    this.payTimeDown = payTimeDown;
    this.payTimeDownTitle = payTimeDownTitle;
    this.payTypeLine = payTypeLine;
    this.payTypePocket = payTypePocket;
    this.payTypeWeiXin = payTypeWeiXin;
    this.payTypeZhiFuBao = payTypeZhiFuBao;
  }

  /**
   * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent installed
   * one.
   */
  public static ActivityPropertyPayInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyPayInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPropertyPayInfoBinding)bind(component, view, R.layout.activity_property_pay_info);
  }

  @NonNull
  public static ActivityPropertyPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This two-argument call resolves to the Object component overload, so the layout is inflated
    // with a null parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPropertyPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout parameters for the root. With attachToRoot true, the
    // inflated tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPropertyPayInfoBinding)inflateInternal(inflater, R.layout.activity_property_pay_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller adds getRoot() to its own
    // container.
    return (ActivityPropertyPayInfoBinding)inflateInternal(inflater, R.layout.activity_property_pay_info, null, false, component);
  }
}
