/*
 * Declares, as public final fields, the eleven views of one layout that carry ids, and the
 * factories that make a binding either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component.
 * Every inflate reaches inflateInternal, and every bind reaches the base bind, with the same
 * layout id. A concrete subclass supplies the views in the constructor's parameter order.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.brirolor.meiguanggong.pages.roomSetting.CustomScrollViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirolor.meiguanggong.R;

/**
 * Binding for the activity_setting_family_global layout: the room header pager, the three tabs and the content pager.
 */
public abstract class ActivitySettingFamilyGlobalBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpHeadbar;

  /**
   * The three tabs share one shape: a LinearLayout holding a label TextView and a bar TextView,
   * here for family and below for device and equipment.
   */
  @NonNull
  public final LinearLayout llFamilyModel;

  @NonNull
  public final TextView tvFamilyModel;

  @NonNull
  public final TextView tvFamilyBar;

  @NonNull
  public final LinearLayout llDeviceModel;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceBar;

  @NonNull
  public final LinearLayout llEquipmentModel;

  @NonNull
  public final TextView tvEquipmentModel;

  @NonNull
  public final TextView tvEquipmentBar;

  /**
   * The content pager uses the app's own CustomScrollViewPager type, so it cannot be swapped for a
   * plain ViewPager without changing this field.
   */
  @NonNull
  public final CustomScrollViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0.
   */
  public ActivitySettingFamilyGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager vpHeadbar, LinearLayout llFamilyModel, TextView tvFamilyModel, TextView tvFamilyBar, LinearLayout llDeviceModel, TextView tvDeviceModel, TextView tvDeviceBar, LinearLayout llEquipmentModel, TextView tvEquipmentModel, TextView tvEquipmentBar, CustomScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpHeadbar = vpHeadbar;
    this.llFamilyModel = llFamilyModel;
    this.tvFamilyModel = tvFamilyModel;
    this.tvFamilyBar = tvFamilyBar;
    this.llDeviceModel = llDeviceModel;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceBar = tvDeviceBar;
    this.llEquipmentModel = llEquipmentModel;
    this.tvEquipmentModel = tvEquipmentModel;
    this.tvEquipmentBar = tvEquipmentBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySettingFamilyGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingFamilyGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFamilyGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on the layout id mapping to this binding class.
    return ViewDataBinding.<ActivitySettingFamilyGlobalBinding>inflateInternal(inflater, R.layout.activity_setting_family_global, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingFamilyGlobalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view's layout_* attributes have nothing to resolve against.
    return ViewDataBinding.<ActivitySettingFamilyGlobalBinding>inflateInternal(inflater, R.layout.activity_setting_family_global, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from activity_setting_family_global.
   */
  public static ActivitySettingFamilyGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingFamilyGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when view came from this layout.
    return (ActivitySettingFamilyGlobalBinding)bind(component, view, R.layout.activity_setting_family_global);
  }
}
