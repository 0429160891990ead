/*
 * Gives typed access to the five views of the activity_disturb_setting layout, which are a
 * StandardTitleHeadLayout header, a RelativeLayout holding a Switch and a title TextView, and a
 * CommonEnterView. It also provides static factories that inflate or bind that layout. All inflate
 * paths end in inflateInternal with R.layout.activity_disturb_setting, and all bind paths end in
 * the base class bind with that same id. The overloads without a component use the default one.
 * The concrete subclass supplies the view objects through the constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.CommonEnterView;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityDisturbSettingBinding extends ViewDataBinding {
  @NonNull
  public final StandardTitleHeadLayout disturbHead;

  @NonNull
  public final RelativeLayout disturbSwitchRelative;

  @NonNull
  public final CommonEnterView disturbTimeSettingView;

  @NonNull
  public final Switch switchDisturb;

  @NonNull
  public final TextView tvDisturbTitle;

  /**
   * Parameters are in alphabetical order of the field names and are simply assigned; the root view
   * and field count go to ViewDataBinding.
   */
  public ActivityDisturbSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardTitleHeadLayout disturbHead,
      RelativeLayout disturbSwitchRelative, CommonEnterView disturbTimeSettingView,
      Switch switchDisturb, TextView tvDisturbTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disturbHead = disturbHead;
    this.disturbSwitchRelative = disturbSwitchRelative;
    this.disturbTimeSettingView = disturbTimeSettingView;
    this.switchDisturb = switchDisturb;
    this.tvDisturbTitle = tvDisturbTitle;
  }

  @NonNull
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent to the base class, which attaches the root only when the
    // flag is true.
    return ViewDataBinding.<ActivityDisturbSettingBinding>inflateInternal(inflater, R.layout.activity_disturb_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached because both parent and attaching are absent, so the caller must add the
    // root to a hierarchy.
    return ViewDataBinding.<ActivityDisturbSettingBinding>inflateInternal(inflater, R.layout.activity_disturb_setting, null, false, component);
  }

  public static ActivityDisturbSettingBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisturbSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so view must be the root of an
    // activity_disturb_setting layout.
    return (ActivityDisturbSettingBinding)bind(component, view, R.layout.activity_disturb_setting);
  }
}
