/*
 * Abstract data binding for the activity_see_image layout, exposing the layDel FrameLayout, the
 * vpImages ViewPager and a bindable path string. The views come in through the constructor from
 * the implementation's mapped slots. path is set through the abstract setPath and read back with
 * getPath. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the component-taking ones.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.un.base.R;

public abstract class ActivitySeeImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layDel;

  @NonNull
  public final ViewPager vpImages;

  @Bindable
  public String mPath;

  public ActivitySeeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layDel, ViewPager vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layDel = layDel;
    this.vpImages = vpImages;
  }

  /**
   * Implemented by the subclass, which decides whether a new path marks the binding dirty.
   */
  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySeeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_see_image with the given parent and attach choice; root may be null.
    return ViewDataBinding.<ActivitySeeImageBinding>inflateInternal(inflater, R.layout.activity_see_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySeeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeImageBinding>inflateInternal(inflater, R.layout.activity_see_image, null, false, component);
  }

  @Deprecated
  public static ActivitySeeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_see_image layout.
    return (ActivitySeeImageBinding)bind(component, view, R.layout.activity_see_image);
  }
}
