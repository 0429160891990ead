/*
 * Declares the binding for a vertical item layout. It holds the icon image view, the name text
 * view and two bindable strings, and leaves the setters to a subclass that pushes the strings into
 * the views. Static inflate and bind methods create a binding for that layout or attach one to it.
 * Their shorter overloads fill in the default binding component.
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

public abstract class ItemBenefitAreaVerticalBinding extends ViewDataBinding {
  @Bindable
  public String mIconPath;

  @Bindable
  public String mIconName;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass resolved from the layout and passes _localFieldCount on to
   * ViewDataBinding.
   */
  public ItemBenefitAreaVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass sets mIconPath and schedules a rebind. The getter just returns the stored field.
   */
  public abstract void setIconPath(@Nullable String iconPath);

  @Nullable
  public String getIconPath() {
    return mIconPath;
  }

  public abstract void setIconName(@Nullable String iconName);

  @Nullable
  public String getIconName() {
    return mIconName;
  }

  @NonNull
  public static ItemBenefitAreaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitAreaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitAreaVerticalBinding>inflateInternal(inflater, R.layout.item_benefit_area_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitAreaVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitAreaVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<ItemBenefitAreaVerticalBinding>inflateInternal(inflater, R.layout.item_benefit_area_vertical, null, false, component);
  }

  public static ItemBenefitAreaVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitAreaVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Ties an existing view to this layout id and casts the result to this type.
    return (ItemBenefitAreaVerticalBinding)bind(component, view, R.layout.item_benefit_area_vertical);
  }
}
