/*
 * Gives typed access to the single HBanner, recBanner, in the rec_banner_layout resource, and
 * supplies static factories that inflate that layout or bind an existing view from it. The shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.rec_banner_layout.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridelix.banner.HBanner;
import com.un.mall.R;

public abstract class RecBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HBanner recBanner;

  /**
   * The subclass passes in the HBanner it found in the inflated tree; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  public RecBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HBanner recBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recBanner = recBanner;
  }

  @NonNull
  public static RecBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecBannerLayoutBinding>inflateInternal(inflater, R.layout.rec_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back unattached, so callers add it to
    // a container themselves.
    return ViewDataBinding.<RecBannerLayoutBinding>inflateInternal(inflater, R.layout.rec_banner_layout, null, false, component);
  }

  public static RecBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecBannerLayoutBinding)bind(component, view, R.layout.rec_banner_layout);
  }
}
