/*
 * Exposes four views of activity_select_control as final typed fields: title, tlSelectBar (a
 * TabLayout), vpContent (a ViewPager2) and btnComplete. The static factories inflate the layout or
 * wrap an existing view through the default binding component. The constructor is the only place
 * the fields are set.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for activity_select_control.
 */
public abstract class ActivitySelectControlBinding extends ViewDataBinding {
  @NonNull
  public final com.un.base.ui.widget.StandardTitleHeadLayout title;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlSelectBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContent;

  @NonNull
  public final android.widget.Button btnComplete;

  /**
   * Arguments are matched by position, so subclasses pass the title, tab layout, pager and button
   * in that order.
   */
  protected ActivitySelectControlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.un.base.ui.widget.StandardTitleHeadLayout title, com.google.android.material.tabs.TabLayout tlSelectBar, androidx.viewpager2.widget.ViewPager2 vpContent, android.widget.Button btnComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tlSelectBar = tlSelectBar;
    this.vpContent = vpContent;
    this.btnComplete = btnComplete;
  }

  @NonNull
  public static ActivitySelectControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySelectControlBinding>inflateInternal(inflater, R.layout.activity_select_control, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivitySelectControlBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectControlBinding>inflateInternal(inflater, R.layout.activity_select_control, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one.
   */
  public static ActivitySelectControlBinding bind(@NonNull View view) {
    return (ActivitySelectControlBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_select_control);
  }
}
