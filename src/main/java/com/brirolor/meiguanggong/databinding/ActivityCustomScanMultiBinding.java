/*
 * Gives typed access to the single frame container of the activity_custom_scan_multi layout and to
 * factories that return a binding for it. The inflate overloads route through inflateInternal and
 * the bind overloads route through the base class bind. Both use
 * R.layout.activity_custom_scan_multi, and the shorter forms supply the default binding component.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityCustomScanMultiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  /**
   * The subclass passes in the container it located; the remaining arguments are handed to
   * ViewDataBinding unchanged.
   */
  public ActivityCustomScanMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
  }

  @NonNull
  public static ActivityCustomScanMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomScanMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomScanMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is non-null and attachToParent is false, parent is still passed on alongside the
    // layout id, but the view is not added to it.
    return ViewDataBinding.<ActivityCustomScanMultiBinding>inflateInternal(inflater, R.layout.activity_custom_scan_multi, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomScanMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root belongs to no hierarchy until the
    // caller adds it.
    return ViewDataBinding.<ActivityCustomScanMultiBinding>inflateInternal(inflater, R.layout.activity_custom_scan_multi, null, false, component);
  }

  public static ActivityCustomScanMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomScanMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if view is the root of an activity_custom_scan_multi layout.
    return (ActivityCustomScanMultiBinding)bind(component, view, R.layout.activity_custom_scan_multi);
  }
}
