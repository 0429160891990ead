/*
 * Abstract data binding for the activity_see_video layout, exposing a JzvdStd video view as
 * jzVideo and a FrameLayout as layDel. The implementation maps the view tree and passes both views
 * to the constructor. The short inflate and bind overloads add DataBindingUtil's default component
 * and forward to the component-taking ones. Those pass R.layout.activity_see_video to
 * ViewDataBinding.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.un.base.R;

public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
  @NonNull
  public final JzvdStd jzVideo;

  @NonNull
  public final FrameLayout layDel;

  /**
   * The parameters come in name order, jzVideo before layDel, not in slot order; the
   * implementation passes slot 2 and then slot 1.
   */
  public ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd jzVideo, FrameLayout layDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jzVideo = jzVideo;
    this.layDel = layDel;
  }

  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySeeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivitySeeVideoBinding>inflateInternal(inflater, R.layout.activity_see_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySeeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeeVideoBinding>inflateInternal(inflater, R.layout.activity_see_video, null, false, component);
  }

  @Deprecated
  public static ActivitySeeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_see_video layout.
    return (ActivitySeeVideoBinding)bind(component, view, R.layout.activity_see_video);
  }
}
