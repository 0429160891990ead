/*
 * Declares the binding type for activity_h5_wx_pay, whose only exposed view is the root
 * FrameLayout. The inflate overloads without a component pass the default component from
 * DataBindingUtil to the deprecated ones, which inflate R.layout.activity_h5_wx_pay through
 * ViewDataBinding; bind does the same for an already inflated view.
 */
package com.brirolor.meiguanggong_.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong_.R;

public abstract class ActivityH5WxPayBinding extends ViewDataBinding {
  /**
   * Set once from the subclass constructor, where it is the root view itself.
   */
  @NonNull
  public final FrameLayout rlRoot;

  public ActivityH5WxPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rlRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static ActivityH5WxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityH5WxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityH5WxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5_wx_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityH5WxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActivityH5WxPayBinding>inflateInternal(inflater, R.layout.activity_h5_wx_pay, null, false, component);
  }

  public static ActivityH5WxPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5WxPayBinding bind(@NonNull View view, @Nullable Object component) {
    // If the lookup reaches DataBinderMapperImpl, a view tag other than
    // layout/activity_h5_wx_pay_0 throws there rather than returning a binding.
    return (ActivityH5WxPayBinding)bind(component, view, R.layout.activity_h5_wx_pay);
  }
}
