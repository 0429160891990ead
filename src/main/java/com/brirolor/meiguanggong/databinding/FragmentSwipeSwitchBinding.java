/*
 * Exposes the HollowView, the hand image and the anchor view of fragment_swipe_switch as typed
 * fields, built by inflating the layout or by binding a view already inflated from it. The public
 * overloads fetch DataBindingUtil's default component and forward to deprecated overloads that
 * take it. Those overloads pass the layout id to the base class.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.HollowView;

/**
 * Holder for the views with ids in fragment_swipe_switch, created through inflate or bind.
 */
public abstract class FragmentSwipeSwitchBinding extends ViewDataBinding {
  @NonNull
  public final HollowView hollowSwipe;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final View vAnchor;

  /**
   * The subclass passes 0 as _localFieldCount and hands the views in hollowSwipe, ivHand, vAnchor
   * order, which differs from their id indices.
   */
  public FragmentSwipeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HollowView hollowSwipe, ImageView ivHand, View vAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hollowSwipe = hollowSwipe;
    this.ivHand = ivHand;
    this.vAnchor = vAnchor;
  }

  /**
   * With attachToParent false the view is returned unattached and parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSwipeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwipeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeSwitchBinding>inflateInternal(inflater, R.layout.fragment_swipe_switch, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSwipeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwipeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeSwitchBinding>inflateInternal(inflater, R.layout.fragment_swipe_switch, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_swipe_switch, since the two-argument overload casts the
   * result to this type.
   */
  public static FragmentSwipeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwipeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwipeSwitchBinding)bind(component, view, R.layout.fragment_swipe_switch);
  }
}
