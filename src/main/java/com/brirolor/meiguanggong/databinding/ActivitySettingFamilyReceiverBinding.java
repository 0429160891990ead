/*
 * Declares the typed view holder for the activity_setting_family_receiver layout. It exposes the
 * layout's views as final fields and keeps two bindable strings, room name and room number. Static
 * factories either inflate the layout or attach to a view that already exists. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking variants, which pass the layout resource id to ViewDataBinding. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views; the getters only
 * read the stored fields.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.roomSetting.CustomScrollViewPager;

public abstract class ActivitySettingFamilyReceiverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDeviceModel;

  @NonNull
  public final LinearLayout llEquipmentModel;

  @NonNull
  public final LinearLayout llFamilyModel;

  @NonNull
  public final TextView tvDeviceBar;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvEquipmentBar;

  @NonNull
  public final TextView tvEquipmentModel;

  @NonNull
  public final TextView tvFamilyBar;

  @NonNull
  public final TextView tvFamilyModel;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final CustomScrollViewPager viewPager;

  /**
   * Backing value for getRoomName, null until a subclass's setRoomName stores a value; assigning
   * it directly skips the dirty marking and rebind that the setter performs.
   */
  @Bindable
  public String mRoomName;

  /**
   * Backing value for getRoomNum; like mRoomName, it should be changed through its setter so the
   * views get refreshed.
   */
  @Bindable
  public String mRoomNum;

  /**
   * Only stores the views handed in, in parameter order; several parameters share a type, so a
   * swapped argument still compiles but binds the wrong view. _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  public ActivitySettingFamilyReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDeviceModel, LinearLayout llEquipmentModel,
      LinearLayout llFamilyModel, TextView tvDeviceBar, TextView tvDeviceModel,
      TextView tvEquipmentBar, TextView tvEquipmentModel, TextView tvFamilyBar,
      TextView tvFamilyModel, TextView tvRoomName, TextView tvRoomNum,
      CustomScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDeviceModel = llDeviceModel;
    this.llEquipmentModel = llEquipmentModel;
    this.llFamilyModel = llFamilyModel;
    this.tvDeviceBar = tvDeviceBar;
    this.tvDeviceModel = tvDeviceModel;
    this.tvEquipmentBar = tvEquipmentBar;
    this.tvEquipmentModel = tvEquipmentModel;
    this.tvFamilyBar = tvFamilyBar;
    this.tvFamilyModel = tvFamilyModel;
    this.tvRoomName = tvRoomName;
    this.tvRoomNum = tvRoomNum;
    this.viewPager = viewPager;
  }

  public abstract void setRoomName(@Nullable String roomName);

  @Nullable
  public String getRoomName() {
    return mRoomName;
  }

  public abstract void setRoomNum(@Nullable String roomNum);

  @Nullable
  public String getRoomNum() {
    return mRoomNum;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivitySettingFamilyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingFamilyReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFamilyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingFamilyReceiverBinding>inflateInternal(inflater, R.layout.activity_setting_family_receiver, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFamilyReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view carries no parent layout
    // parameters until something adds it to a container.
    return ViewDataBinding.<ActivitySettingFamilyReceiverBinding>inflateInternal(inflater, R.layout.activity_setting_family_receiver, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one.
   */
  public static ActivitySettingFamilyReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFamilyReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to activity_setting_family_receiver; a binding for any
    // other layout would fail here with ClassCastException.
    return (ActivitySettingFamilyReceiverBinding)bind(component, view, R.layout.activity_setting_family_receiver);
  }
}
