/*
 * Typed handle on the view tree inflated from R.layout.fragment_recommend, exposing a
 * NestedScrollView as sroView and a LinearLayout as recommendLinear. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both with
 * that layout id. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recommendLinear;

  @NonNull
  public final NestedScrollView sroView;

  /**
   * The subclass passes recommendLinear before sroView, the reverse of their slot numbers in its
   * id table.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout recommendLinear, NestedScrollView sroView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLinear = recommendLinear;
    this.sroView = sroView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends in this deprecated four-argument form, which honours root
    // and attachToRoot as given.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below expects view to be a
    // fragment_recommend root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
