/*
 * Typed holder for the adapter_rv_work_bench layout: two ImageViews, a TextView and a RedDotView,
 * held as final fields. The subclass locates them by id and passes them to the constructor.
 * inflate builds a new tree, and bind wraps one already inflated. Both go through the default
 * binding component and the adapter_rv_work_bench layout id.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for adapter_rv_work_bench.
 */
public abstract class AdapterRvWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView propertyWorkImg;

  @NonNull
  public final android.widget.TextView propertyWorkText;

  @NonNull
  public final com.un.base.ui.widget.RedDotView redDotView;

  @NonNull
  public final android.widget.ImageView singleForVerify;

  /**
   * The arguments come from the subclass's bindings array in slot order 1 to 4.
   */
  protected AdapterRvWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView propertyWorkImg, android.widget.TextView propertyWorkText, com.un.base.ui.widget.RedDotView redDotView, android.widget.ImageView singleForVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyWorkImg = propertyWorkImg;
    this.propertyWorkText = propertyWorkText;
    this.redDotView = redDotView;
    this.singleForVerify = singleForVerify;
  }

  @NonNull
  public static AdapterRvWorkBenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<AdapterRvWorkBenchBinding>inflateInternal(inflater, R.layout.adapter_rv_work_bench, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterRvWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied to the root view yet.
    return ViewDataBinding.<AdapterRvWorkBenchBinding>inflateInternal(inflater, R.layout.adapter_rv_work_bench, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterRvWorkBenchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from adapter_rv_work_bench, using the default component.
    return (AdapterRvWorkBenchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rv_work_bench);
  }
}
