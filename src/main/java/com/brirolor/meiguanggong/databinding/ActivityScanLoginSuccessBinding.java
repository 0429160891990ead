/*
 * Gives typed access to the scan-login-success layout's views: a guideline, two images and four
 * text views. It declares no bindable variables. The static factories inflate or bind
 * activity_scan_login_success. Overloads without a component argument use DataBindingUtil's
 * default and hand off to the ones that take a component, which call inflateInternal or bind.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityScanLoginSuccessBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline, which is a positioning helper rather than a drawn view.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView markImageViewBg;

  @NonNull
  public final TextView scanSuccessCancel;

  @NonNull
  public final TextView scanSuccessClose;

  @NonNull
  public final ImageView scanSuccessImg;

  @NonNull
  public final TextView scanSuccessLogin;

  @NonNull
  public final TextView scanSuccessText;

  /**
   * The subclass passes each mapped view in, and this constructor keeps it in a final field after
   * passing the root and a local field count of zero to the superclass.
   */
  public ActivityScanLoginSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centerGuide, ImageView markImageViewBg,
      TextView scanSuccessCancel, TextView scanSuccessClose, ImageView scanSuccessImg,
      TextView scanSuccessLogin, TextView scanSuccessText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.markImageViewBg = markImageViewBg;
    this.scanSuccessCancel = scanSuccessCancel;
    this.scanSuccessClose = scanSuccessClose;
    this.scanSuccessImg = scanSuccessImg;
    this.scanSuccessLogin = scanSuccessLogin;
    this.scanSuccessText = scanSuccessText;
  }

  @NonNull
  public static ActivityScanLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_scan_login_success; with attachToRoot false the root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityScanLoginSuccessBinding>inflateInternal(inflater, R.layout.activity_scan_login_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false return a detached tree.
    return ViewDataBinding.<ActivityScanLoginSuccessBinding>inflateInternal(inflater, R.layout.activity_scan_login_success, null, false, component);
  }

  public static ActivityScanLoginSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLoginSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from activity_scan_login_success and casts the general
    // result to this type.
    return (ActivityScanLoginSuccessBinding)bind(component, view, R.layout.activity_scan_login_success);
  }
}
