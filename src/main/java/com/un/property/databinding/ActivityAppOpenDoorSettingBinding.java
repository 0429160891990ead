/*
 * Gives typed access to the nine views of the activity_app_open_door_setting layout: four
 * TextViews, two RelativeLayouts, a title head, a Switch and an ImageView. Static inflate methods
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking overloads. Those overloads inflate R.layout.activity_app_open_door_setting
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already holds the layout.
 * The fields are final and set only in the constructor, which a subclass calls with the views it
 * has found in the tree.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityAppOpenDoorSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorSettingDisturbContent;

  @NonNull
  public final RelativeLayout doorSettingDisturbRelative;

  @NonNull
  public final TextView doorSettingDisturbTitle;

  @NonNull
  public final StandardTitleHeadLayout doorSettingHead;

  /**
   * This is the platform android.widget.Switch, so code reading or toggling it uses isChecked and
   * setChecked on this field.
   */
  @NonNull
  public final Switch doorSettingSwitch;

  @NonNull
  public final TextView doorSettingSwitchDesc;

  @NonNull
  public final RelativeLayout doorSettingSwitchRelative;

  @NonNull
  public final TextView doorSettingSwitchTitle;

  @NonNull
  public final ImageView identifyImgExpanded;

  /**
   * Parameters arrive in alphabetical order of the field names and are stored one-to-one. A
   * subclass must pass them in exactly this order, because the compiler would not catch two
   * swapped TextViews and the views would land in the wrong fields.
   */
  public ActivityAppOpenDoorSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doorSettingDisturbContent,
      RelativeLayout doorSettingDisturbRelative, TextView doorSettingDisturbTitle,
      StandardTitleHeadLayout doorSettingHead, Switch doorSettingSwitch,
      TextView doorSettingSwitchDesc, RelativeLayout doorSettingSwitchRelative,
      TextView doorSettingSwitchTitle, ImageView identifyImgExpanded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorSettingDisturbContent = doorSettingDisturbContent;
    this.doorSettingDisturbRelative = doorSettingDisturbRelative;
    this.doorSettingDisturbTitle = doorSettingDisturbTitle;
    this.doorSettingHead = doorSettingHead;
    this.doorSettingSwitch = doorSettingSwitch;
    this.doorSettingSwitchDesc = doorSettingSwitchDesc;
    this.doorSettingSwitchRelative = doorSettingSwitchRelative;
    this.doorSettingSwitchTitle = doorSettingSwitchTitle;
    this.identifyImgExpanded = identifyImgExpanded;
  }

  @NonNull
  public static ActivityAppOpenDoorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppOpenDoorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches binding.getRoot().
    return ViewDataBinding.<ActivityAppOpenDoorSettingBinding>inflateInternal(inflater, R.layout.activity_app_open_door_setting, null, false, component);
  }

  @NonNull
  public static ActivityAppOpenDoorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppOpenDoorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppOpenDoorSettingBinding>inflateInternal(inflater, R.layout.activity_app_open_door_setting, root, attachToRoot, component);
  }

  public static ActivityAppOpenDoorSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppOpenDoorSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is activity_app_open_door_setting.
    return (ActivityAppOpenDoorSettingBinding)bind(component, view, R.layout.activity_app_open_door_setting);
  }
}
