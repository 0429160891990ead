/*
 * Declares the typed view holder for the activity_tab_main2 layout. It exposes five of its views
 * and three bindable values: a city name, a city text color and a Boolean tag flag. The setters
 * are abstract and left to a concrete subclass; the getters return the stored fields. The static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given and
 * pass R.layout.activity_tab_main2 to ViewDataBinding.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityTabMain2Binding extends ViewDataBinding {
  @NonNull
  public final View fixLayoutDivide;

  @NonNull
  public final FrameLayout flFragmentLayout;

  @NonNull
  public final ImageView ivCityIcon;

  @NonNull
  public final LinearLayout llCityPage;

  @NonNull
  public final LinearLayout llTabs;

  @Bindable
  public String mCityName;

  /**
   * A primitive int, so it reads 0 until setCityTextColor is called, and an unset color cannot be
   * told apart from a stored 0.
   */
  @Bindable
  public int mCityTextColor;

  /**
   * A boxed Boolean, so unlike the color it can be null; a caller unboxing getIsSelectCityTag must
   * check for null first.
   */
  @Bindable
  public Boolean mIsSelectCityTag;

  /**
   * Stores the views in parameter order; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ActivityTabMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View fixLayoutDivide, FrameLayout flFragmentLayout, ImageView ivCityIcon,
      LinearLayout llCityPage, LinearLayout llTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixLayoutDivide = fixLayoutDivide;
    this.flFragmentLayout = flFragmentLayout;
    this.ivCityIcon = ivCityIcon;
    this.llCityPage = llCityPage;
    this.llTabs = llTabs;
  }

  public abstract void setCityName(@Nullable String cityName);

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  public abstract void setCityTextColor(int cityTextColor);

  public int getCityTextColor() {
    return mCityTextColor;
  }

  public abstract void setIsSelectCityTag(@Nullable Boolean isSelectCityTag);

  @Nullable
  public Boolean getIsSelectCityTag() {
    return mIsSelectCityTag;
  }

  @NonNull
  public static ActivityTabMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // layout is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTabMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTabMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabMain2Binding>inflateInternal(inflater, R.layout.activity_tab_main2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTabMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // yet.
    return ViewDataBinding.<ActivityTabMain2Binding>inflateInternal(inflater, R.layout.activity_tab_main2, null, false, component);
  }

  public static ActivityTabMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tab_main2; a binding for another layout
    // throws ClassCastException.
    return (ActivityTabMain2Binding)bind(component, view, R.layout.activity_tab_main2);
  }
}
