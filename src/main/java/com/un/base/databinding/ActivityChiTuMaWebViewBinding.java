/*
 * Abstract data binding for the activity_chi_tu_ma_web_view layout, exposing its FrameLayout as
 * webLayout. The subclass maps the view tree and passes that view in through the constructor. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * component-taking ones. Those pass this layout's id to ViewDataBinding.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class ActivityChiTuMaWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webLayout;

  public ActivityChiTuMaWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webLayout = webLayout;
  }

  @NonNull
  public static ActivityChiTuMaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChiTuMaWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChiTuMaWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChiTuMaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityChiTuMaWebViewBinding>inflateInternal(inflater, R.layout.activity_chi_tu_ma_web_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChiTuMaWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChiTuMaWebViewBinding>inflateInternal(inflater, R.layout.activity_chi_tu_ma_web_view, null, false, component);
  }

  @Deprecated
  public static ActivityChiTuMaWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_chi_tu_ma_web_view layout.
    return (ActivityChiTuMaWebViewBinding)bind(component, view, R.layout.activity_chi_tu_ma_web_view);
  }
}
