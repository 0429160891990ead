/*
 * Exposes the Banner and ConstraintLayout views of the rec_ad_layout resource as final fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.rec_ad_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;
import com.un.mall.R;

public abstract class RecAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout flBg;

  /**
   * Receives views that a subclass has already located; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  public RecAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout flBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.flBg = flBg;
  }

  @NonNull
  public static RecAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and the new tree is added to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecAdLayoutBinding>inflateInternal(inflater, R.layout.rec_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree that has no parent layout
    // parameters.
    return ViewDataBinding.<RecAdLayoutBinding>inflateInternal(inflater, R.layout.rec_ad_layout, null, false, component);
  }

  public static RecAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecAdLayoutBinding)bind(component, view, R.layout.rec_ad_layout);
  }
}
