/*
 * Exposes the single Banner view of the rec_youth_banner layout to code and declares no bindable
 * variables. The static inflate and bind methods pass DataBindingUtil's default component to the
 * deprecated overloads. Those give R.layout.rec_youth_banner to ViewDataBinding, which either
 * inflates a new hierarchy or returns the binding for one that already exists.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;
import com.un.mall.R;

public abstract class RecYouthBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner recYouthBanner;

  /**
   * Receives the banner once the subclass has looked it up, and passes _localFieldCount on to
   * ViewDataBinding.
   */
  public RecYouthBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner recYouthBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recYouthBanner = recYouthBanner;
  }

  @NonNull
  public static RecYouthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecYouthBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecYouthBannerBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from rec_youth_banner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecYouthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is set in one place.
    return ViewDataBinding.<RecYouthBannerBinding>inflateInternal(inflater, R.layout.rec_youth_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecYouthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecYouthBannerBinding>inflateInternal(inflater, R.layout.rec_youth_banner, null, false, component);
  }

  @Deprecated
  public static RecYouthBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecYouthBannerBinding)bind(component, view, R.layout.rec_youth_banner);
  }
}
