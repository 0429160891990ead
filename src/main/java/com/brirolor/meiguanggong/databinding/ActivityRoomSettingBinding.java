/*
 * Gives typed references to the room-setting screen's views and holds a bindable Boolean
 * isChecked. One of the references is a nested binding for the included add-family layout. Static
 * factories inflate or bind activity_room_setting. Overloads without a component argument use
 * DataBindingUtil's default and hand off to the ones that take a component, which call
 * inflateInternal or bind with the layout id. The subclass supplies the mapped views through the
 * constructor and implements setIsChecked.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.CommonEnterView;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonEnterView disturbView;

  @NonNull
  public final FrameLayout flBanner2;

  @NonNull
  public final FrameLayout flBanner25;

  @NonNull
  public final FrameLayout flBanner3;

  /**
   * A binding object, not a View: the included layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final IncludeRoomSettingAddFamilyBinding layAddFamily;

  /**
   * Typed as a plain View, so only methods common to every View are available without a cast.
   */
  @NonNull
  public final View layDefaultReceiver;

  @NonNull
  public final View layoutSetUserCode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Nullable Boolean; getIsChecked returns it exactly as stored, including null.
   */
  @Bindable
  public Boolean mIsChecked;

  public ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEnterView disturbView, FrameLayout flBanner2, FrameLayout flBanner25,
      FrameLayout flBanner3, IncludeRoomSettingAddFamilyBinding layAddFamily, View layDefaultReceiver,
      View layoutSetUserCode, View viewLine, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disturbView = disturbView;
    this.flBanner2 = flBanner2;
    this.flBanner25 = flBanner25;
    this.flBanner3 = flBanner3;
    this.layAddFamily = layAddFamily;
    this.layDefaultReceiver = layDefaultReceiver;
    this.layoutSetUserCode = layoutSetUserCode;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Abstract; the implementation decides what, if anything, happens besides storing the value.
   */
  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_room_setting; with attachToRoot false the root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attach false produce a detached tree that the caller must attach.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, null, false, component);
  }

  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated activity_room_setting tree and casts the general result to this
    // type.
    return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
  }
}
