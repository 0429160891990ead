/*
 * Declares the binding for activity_production_detail, whose only exposed view is a FrameLayout
 * container. It carries no bindable variables, so it simply holds that reference after inflation.
 * All inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.activity_production_detail, filling in the default binding component when the caller
 * passes none.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class ActivityProductionDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * The container reference is final and set once here; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityProductionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityProductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProductionDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_production_detail view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductionDetailBinding>inflateInternal(inflater, R.layout.activity_production_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductionDetailBinding>inflateInternal(inflater, R.layout.activity_production_detail, null, false, component);
  }

  @Deprecated
  public static ActivityProductionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_production_detail.
    return (ActivityProductionDetailBinding)bind(component, view, R.layout.activity_production_detail);
  }
}
