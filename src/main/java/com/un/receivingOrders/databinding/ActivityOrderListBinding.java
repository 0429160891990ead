/*
 * Exposes the views of the activity_order_list layout as final fields and holds one nullable
 * loadFailed variable. It also creates instances through static factories. Each inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to the deprecated
 * overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_order_list. A subclass supplies setLoadFailed, and
 * getLoadFailed reads the shared mLoadFailed field directly.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.un.receivingOrders.R;

public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWallet;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Backing field for loadFailed. It stays null until a subclass's setLoadFailed stores a value,
   * and getLoadFailed returns it unchanged.
   */
  @Bindable
  public Boolean mLoadFailed;

  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWallet, ImageView ivShare, TabLayout tabLayout, TextView tvMoney,
      ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding unchanged. The five views are found by the caller
    // and are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWallet = flWallet;
    this.ivShare = ivShare;
    this.tabLayout = tabLayout;
    this.tvMoney = tvMoney;
    this.viewPager = viewPager;
  }

  public abstract void setLoadFailed(@Nullable Boolean loadFailed);

  @Nullable
  public Boolean getLoadFailed() {
    return mLoadFailed;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned binding's root view without a
    // parent.
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for activity_order_list to this type.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
