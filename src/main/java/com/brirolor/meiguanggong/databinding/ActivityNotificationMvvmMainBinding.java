/*
 * Declares the notification screen's bound views and its five bindable values, leaving the setters
 * to a subclass that marks dirty bits and schedules a rebind. The static inflate overloads inflate
 * R.layout.activity_notification_mvvm_main through ViewDataBinding.inflateInternal, and bind wraps
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component. Getters return only the last value stored, so each Boolean reads null until
 * it is set, and mRedCount starts at 0.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.RedDotView;

public abstract class ActivityNotificationMvvmMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgAllRead;

  @NonNull
  public final RedDotView msgColSysDot;

  @NonNull
  public final TextView msgColSysTitle;

  @NonNull
  public final FrameLayout msgContainer;

  @NonNull
  public final RedDotView msgDoorDot;

  @NonNull
  public final RelativeLayout msgDoorRelative;

  @NonNull
  public final TextView msgOpenDoorTitle;

  @NonNull
  public final RelativeLayout msgSysColRelative;

  /**
   * Null is allowed here; the implementation unboxes null to false when binding, so null and false
   * produce the same view state.
   */
  @Bindable
  public Boolean mHideColSys;

  @Bindable
  public Boolean mHideOpenDoor;

  /**
   * A plain int, so unlike the Boolean values it has no unset state and defaults to 0.
   */
  @Bindable
  public int mRedCount;

  @Bindable
  public Boolean mSelectedOpen;

  @Bindable
  public Boolean mSelectedSys;

  /**
   * Views arrive already resolved by the subclass from its mapped bindings array, in this
   * parameter order. Several share a type, so a swapped argument would still compile.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public ActivityNotificationMvvmMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgAllRead, RedDotView msgColSysDot, TextView msgColSysTitle, FrameLayout msgContainer,
      RedDotView msgDoorDot, RelativeLayout msgDoorRelative, TextView msgOpenDoorTitle,
      RelativeLayout msgSysColRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgAllRead = msgAllRead;
    this.msgColSysDot = msgColSysDot;
    this.msgColSysTitle = msgColSysTitle;
    this.msgContainer = msgContainer;
    this.msgDoorDot = msgDoorDot;
    this.msgDoorRelative = msgDoorRelative;
    this.msgOpenDoorTitle = msgOpenDoorTitle;
    this.msgSysColRelative = msgSysColRelative;
  }

  /**
   * Implementations must store the value before requesting a rebind, because executeBindings reads
   * the field rather than the argument.
   */
  public abstract void setSelectedSys(@Nullable Boolean selectedSys);

  @Nullable
  public Boolean getSelectedSys() {
    return mSelectedSys;
  }

  public abstract void setSelectedOpen(@Nullable Boolean selectedOpen);

  @Nullable
  public Boolean getSelectedOpen() {
    return mSelectedOpen;
  }

  public abstract void setRedCount(int redCount);

  public int getRedCount() {
    return mRedCount;
  }

  public abstract void setHideOpenDoor(@Nullable Boolean hideOpenDoor);

  @Nullable
  public Boolean getHideOpenDoor() {
    return mHideOpenDoor;
  }

  public abstract void setHideColSys(@Nullable Boolean hideColSys);

  @Nullable
  public Boolean getHideColSys() {
    return mHideColSys;
  }

  /**
   * Forwards to the four-argument overload with the default component, so every inflate path ends
   * in the same inflateInternal call.
   */
  @NonNull
  public static ActivityNotificationMvvmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationMvvmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMvvmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationMvvmMainBinding>inflateInternal(inflater, R.layout.activity_notification_mvvm_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationMvvmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationMvvmMainBinding>inflateInternal(inflater, R.layout.activity_notification_mvvm_main, null, false, component);
  }

  /**
   * Meant for a view inflated from activity_notification_mvvm_main; the result of the generic bind
   * is cast to this type.
   */
  public static ActivityNotificationMvvmMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationMvvmMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationMvvmMainBinding)bind(component, view, R.layout.activity_notification_mvvm_main);
  }
}
