/*
 * Holds the RecyclerView benefitAreaRecycle and the TextView tvBenefitTitle from the
 * rec_benifit_layout resource, and offers static ways to obtain a binding. inflate creates a new
 * view tree from that layout, while bind wraps a view that was already inflated from it. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() before delegating to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.mall.R;

public abstract class RecBenifitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView benefitAreaRecycle;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * The views arrive already resolved, the RecyclerView first and then the title, and subclasses
   * must pass them in that order.
   */
  public RecBenifitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView benefitAreaRecycle, TextView tvBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitAreaRecycle = benefitAreaRecycle;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @NonNull
  public static RecBenifitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecBenifitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecBenifitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is also added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<RecBenifitLayoutBinding>inflateInternal(inflater, R.layout.rec_benifit_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecBenifitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecBenifitLayoutBinding>inflateInternal(inflater, R.layout.rec_benifit_layout, null, false, component);
  }

  public static RecBenifitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecBenifitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on the given view instead of inflating, so that view's tree must come from
    // rec_benifit_layout.
    return (RecBenifitLayoutBinding)bind(component, view, R.layout.rec_benifit_layout);
  }
}
