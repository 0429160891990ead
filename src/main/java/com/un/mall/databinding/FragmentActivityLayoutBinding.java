/*
 * Typed handle on the view tree inflated from R.layout.fragment_activity_layout, exposing its
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. A caller either inflates a new tree or
 * wraps one already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.mall.R;

public abstract class FragmentActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecycler;

  /**
   * Called by the concrete subclass with the RecyclerView it already found in the inflated tree;
   * the field is assigned once here and is final.
   */
  public FragmentActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecycler = activityRecycler;
  }

  @NonNull
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_activity_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the root comes back detached; the one-argument
   * inflate reaches here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityLayoutBinding>inflateInternal(inflater, R.layout.fragment_activity_layout, null, false, component);
  }

  public static FragmentActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityLayoutBinding)bind(component, view, R.layout.fragment_activity_layout);
  }
}
