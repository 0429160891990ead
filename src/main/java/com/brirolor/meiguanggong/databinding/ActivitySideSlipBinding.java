/*
 * Declares the typed view holder for the activity_side_slip layout. It exposes its image, frame,
 * divider, row and text views as final fields, plus one bindable string for the background. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component. They
 * then delegate to variants that pass R.layout.activity_side_slip to ViewDataBinding's
 * inflateInternal or bind. setBg is abstract, so a concrete subclass decides how the string
 * reaches the views; getBg only returns the stored field.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.view.AutoUpAndDownScrollView;

public abstract class ActivitySideSlipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAutograph;

  /**
   * Despite the prefix, this field is an AutoUpAndDownScrollView, not an ImageView.
   */
  @NonNull
  public final AutoUpAndDownScrollView ivBg;

  @NonNull
  public final FrameLayout ivDel;

  @NonNull
  public final FrameLayout ivEditBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSign;

  /**
   * Typed as plain View, so only View methods are available on these four divider fields without a
   * cast.
   */
  @NonNull
  public final View lineCustomService;

  @NonNull
  public final View lineIntegralCenter;

  @NonNull
  public final View lineMachineNick;

  @NonNull
  public final View lineNotice;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llIntegralCenter;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llMachineNick;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignature;

  /**
   * Background value returned by getBg, null until a subclass's setBg stores one; writing it
   * directly skips the dirty marking and rebind done by the setter.
   */
  @Bindable
  public String mBg;

  /**
   * Stores the views in parameter order. ImageView, FrameLayout, View and LinearLayout each appear
   * several times, so a swapped argument compiles yet binds the wrong view. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ActivitySideSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAutograph, AutoUpAndDownScrollView ivBg, FrameLayout ivDel,
      FrameLayout ivEditBg, ImageView ivIcon, ImageView ivSign, View lineCustomService,
      View lineIntegralCenter, View lineMachineNick, View lineNotice, LinearLayout llCustomService,
      LinearLayout llIntegralCenter, LinearLayout llLevel, LinearLayout llMachineNick,
      LinearLayout llNotice, LinearLayout llSetting, TextView tvNickname, TextView tvSign,
      TextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutograph = ivAutograph;
    this.ivBg = ivBg;
    this.ivDel = ivDel;
    this.ivEditBg = ivEditBg;
    this.ivIcon = ivIcon;
    this.ivSign = ivSign;
    this.lineCustomService = lineCustomService;
    this.lineIntegralCenter = lineIntegralCenter;
    this.lineMachineNick = lineMachineNick;
    this.lineNotice = lineNotice;
    this.llCustomService = llCustomService;
    this.llIntegralCenter = llIntegralCenter;
    this.llLevel = llLevel;
    this.llMachineNick = llMachineNick;
    this.llNotice = llNotice;
    this.llSetting = llSetting;
    this.tvNickname = tvNickname;
    this.tvSign = tvSign;
    this.tvSignature = tvSignature;
  }

  public abstract void setBg(@Nullable String bg);

  @Nullable
  public String getBg() {
    return mBg;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ActivitySideSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySideSlipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument component variant, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySideSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySideSlipBinding>inflateInternal(inflater, R.layout.activity_side_slip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySideSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySideSlipBinding>inflateInternal(inflater, R.layout.activity_side_slip, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySideSlipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySideSlipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_side_slip; a binding for another layout would
    // throw ClassCastException here.
    return (ActivitySideSlipBinding)bind(component, view, R.layout.activity_side_slip);
  }
}
