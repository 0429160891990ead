/*
 * Holds typed references to the views of the item_family_device_add layout and the device variable
 * shown in it, and offers static factories that create the binding. The inflate overloads without
 * a component fetch DataBindingUtil's default component and pass it on to the overloads that take
 * one, and those call ViewDataBinding.inflateInternal with this layout. bind does the same for a
 * view that already exists. The device is assigned through setUnAccessDevice, and
 * getUnAccessDevice returns the stored field.
 */
package com.brirolor.meiguanggong.databinding;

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

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNAccessSmartDevice;

public abstract class ItemFamilyDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadWatch;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Written through setUnAccessDevice in the concrete binding and may be null; the name view then
   * receives null text.
   */
  @Bindable
  public UNAccessSmartDevice mUnAccessDevice;

  /**
   * The two views are stored as given, and the concrete binding takes them from its bindings array
   * by index, so the argument order must match the field order.
   */
  public ItemFamilyDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadWatch, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadWatch = ivHeadWatch;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and schedule a rebind when it
   * changes.
   */
  public abstract void setUnAccessDevice(@Nullable UNAccessSmartDevice unAccessDevice);

  @Nullable
  public UNAccessSmartDevice getUnAccessDevice() {
    return mUnAccessDevice;
  }

  /**
   * Fetches the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemFamilyDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the default component and delegates to the two-argument overload, which inflates
   * without a parent.
   */
  @NonNull
  public static ItemFamilyDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root view has no parent.
    return ViewDataBinding.<ItemFamilyDeviceAddBinding>inflateInternal(inflater, R.layout.item_family_device_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one above, and both pass
    // R.layout.item_family_device_add.
    return ViewDataBinding.<ItemFamilyDeviceAddBinding>inflateInternal(inflater, R.layout.item_family_device_add, root, attachToRoot, component);
  }

  public static ItemFamilyDeviceAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_family_device_add.
    return (ItemFamilyDeviceAddBinding)bind(component, view, R.layout.item_family_device_add);
  }
}
