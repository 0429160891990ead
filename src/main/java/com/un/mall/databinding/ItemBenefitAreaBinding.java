/*
 * Typed handle on the view tree inflated from R.layout.item_benefit_area, with an ImageView and
 * two TextViews plus three String properties: iconName, iconDesc and iconPath. The properties are
 * @Bindable fields with public getters and abstract setters, so a concrete subclass decides how a
 * new value reaches the views. inflate and bind reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

public abstract class ItemBenefitAreaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @Bindable
  public String mIconDesc;

  @Bindable
  public String mIconName;

  @Bindable
  public String mIconPath;

  public ItemBenefitAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBenefitAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBenefitAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitAreaBinding>inflateInternal(inflater, R.layout.item_benefit_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBenefitAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitAreaBinding>inflateInternal(inflater, R.layout.item_benefit_area, null, false, component);
  }

  public static ItemBenefitAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenefitAreaBinding)bind(component, view, R.layout.item_benefit_area);
  }

  /**
   * Abstract: whatever the subclass does with the value, getIconDesc returns only what is stored
   * in mIconDesc. Null is allowed.
   */
  public abstract void setIconDesc(@Nullable String IconDesc);

  @Nullable
  public String getIconDesc() {
    return mIconDesc;
  }

  public abstract void setIconName(@Nullable String IconName);

  @Nullable
  public String getIconName() {
    return mIconName;
  }

  public abstract void setIconPath(@Nullable String IconPath);

  /**
   * Returns the field directly, so the result is null when nothing has been stored.
   */
  @Nullable
  public String getIconPath() {
    return mIconPath;
  }
}
