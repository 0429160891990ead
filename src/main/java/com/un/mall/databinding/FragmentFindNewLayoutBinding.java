/*
 * Typed handle on the view tree inflated from R.layout.fragment_find_new_layout, holding five
 * views: the TabLayout, the ViewPager2, the shoppingCart FrameLayout, findCartImg and the
 * RedDotView findCartDot. Callers either inflate a new tree through the inflate overloads, which
 * end in ViewDataBinding.inflateInternal, or wrap an existing tree through bind, which ends in
 * ViewDataBinding.bind. Both paths use that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.un.base.ui.widget.RedDotView;
import com.un.mall.R;

public abstract class FragmentFindNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RedDotView findCartDot;

  @NonNull
  public final AppCompatImageView findCartImg;

  @NonNull
  public final TabLayout findTabLayout;

  @NonNull
  public final ViewPager2 findViewpager2;

  @NonNull
  public final FrameLayout shoppingCart;

  /**
   * Parameters come in field-name order, which differs from the slot order the subclass maps them
   * from, so each argument must be matched by type and name rather than by position.
   */
  public FragmentFindNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RedDotView findCartDot, AppCompatImageView findCartImg, TabLayout findTabLayout,
      ViewPager2 findViewpager2, FrameLayout shoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findCartDot = findCartDot;
    this.findCartImg = findCartImg;
    this.findTabLayout = findTabLayout;
    this.findViewpager2 = findViewpager2;
    this.shoppingCart = shoppingCart;
  }

  @NonNull
  public static FragmentFindNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_find_new_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFindNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is returned detached; the one-argument inflate
    // ends here.
    return ViewDataBinding.<FragmentFindNewLayoutBinding>inflateInternal(inflater, R.layout.fragment_find_new_layout, null, false, component);
  }

  public static FragmentFindNewLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindNewLayoutBinding)bind(component, view, R.layout.fragment_find_new_layout);
  }
}
