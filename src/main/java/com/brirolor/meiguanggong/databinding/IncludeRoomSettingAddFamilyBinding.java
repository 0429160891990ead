/*
 * Holds view handles and three bindable String properties for the room-setting add-family layout.
 * The layout has three parallel groups, each a RelativeLayout with a head icon and a heart image,
 * plus an add button and a title text. Each property is written through an abstract setter that
 * the subclass implements and that its setVariable routes to, and each getter returns the last
 * stored value. The static factories inflate or bind R.layout.include_room_setting_add_family
 * through ViewDataBinding. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class IncludeRoomSettingAddFamilyBinding extends ViewDataBinding {
    @Bindable
    public String mIconHead1;
    @Bindable
    public String mIconHead2;
    @Bindable
    public String mIconHead3;
    /**
     * This field and the view fields below it are set once in the constructor and are never
     * reassigned.
     */
    @NonNull
    public final ImageView btnAddFamily;
    @NonNull
    public final ImageView firstHeadIcon;
    @NonNull
    public final ImageView firstHeart;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    @NonNull
    public final ImageView secondHeadIcon;
    @NonNull
    public final ImageView secondHeart;
    @NonNull
    public final ImageView thirdHeadIcon;
    @NonNull
    public final ImageView thirdHeart;
    @NonNull
    public final TextView tvDisturbTitle;

    /**
     * A subclass must pass the views in this parameter order. It is alphabetical by field name,
     * not the order the views appear in the layout.
     */
    public IncludeRoomSettingAddFamilyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView btnAddFamily, ImageView firstHeadIcon,
            ImageView firstHeart, RelativeLayout rlFirst, RelativeLayout rlSecond,
            RelativeLayout rlThird, ImageView secondHeadIcon, ImageView secondHeart,
            ImageView thirdHeadIcon, ImageView thirdHeart, TextView tvDisturbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddFamily = btnAddFamily;
        this.firstHeadIcon = firstHeadIcon;
        this.firstHeart = firstHeart;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.secondHeadIcon = secondHeadIcon;
        this.secondHeart = secondHeart;
        this.thirdHeadIcon = thirdHeadIcon;
        this.thirdHeart = thirdHeart;
        this.tvDisturbTitle = tvDisturbTitle;
    }

  /**
   * Implemented by the subclass and reached from setVariable; null is accepted.
   */
  public abstract void setIconHead1(@Nullable String iconHead1);

  public abstract void setIconHead2(@Nullable String iconHead2);

  public abstract void setIconHead3(@Nullable String iconHead3);

  @Nullable
  public String getIconHead1() {
    return mIconHead1;
  }

  @Nullable
  public String getIconHead2() {
    return mIconHead2;
  }

  @Nullable
  public String getIconHead3() {
    return mIconHead3;
  }

  @NonNull
  public static IncludeRoomSettingAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRoomSettingAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view stays detached.
    return ViewDataBinding.<IncludeRoomSettingAddFamilyBinding>inflateInternal(inflater, R.layout.include_room_setting_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRoomSettingAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRoomSettingAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout parameters.
    return ViewDataBinding.<IncludeRoomSettingAddFamilyBinding>inflateInternal(inflater, R.layout.include_room_setting_add_family, null, false, component);
  }

  public static IncludeRoomSettingAddFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRoomSettingAddFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_room_setting_add_family.
    return (IncludeRoomSettingAddFamilyBinding)bind(component, view, R.layout.include_room_setting_add_family);
  }
}
