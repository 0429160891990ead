/*
 * Declares the binding for a benefit child layout with an icon image and three text views. Of
 * these, only the icon is tied to data, through the bindable picture URL. The subclass implements
 * setPicUrl. Static inflate and bind methods build the binding for this layout, and the shorter
 * forms supply the default component.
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

public abstract class ItemBenefitChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceValue;

  @Bindable
  public String mPicUrl;

  /**
   * Keeps the four resolved views as final fields that callers can use directly, including the
   * text views that no variable updates.
   */
  public ItemBenefitChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name, TextView priceTitle, TextView priceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.priceTitle = priceTitle;
    this.priceValue = priceValue;
  }

  /**
   * The subclass stores the URL and schedules a rebind that reloads the icon.
   */
  public abstract void setPicUrl(@Nullable String picUrl);

  @Nullable
  public String getPicUrl() {
    return mPicUrl;
  }

  @NonNull
  public static ItemBenefitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component straight through instead of the default one.
    return ViewDataBinding.<ItemBenefitChildBinding>inflateInternal(inflater, R.layout.item_benefit_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitChildBinding>inflateInternal(inflater, R.layout.item_benefit_child, null, false, component);
  }

  /**
   * Attaches a binding to a view that was inflated elsewhere from this layout.
   */
  public static ItemBenefitChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenefitChildBinding)bind(component, view, R.layout.item_benefit_child);
  }
}
