/*
 * Holds typed references to the household list row's six views, plus a bindable mData of type
 * HouseholdAdapter.Data that the layout's expressions read. inflate creates the row from
 * R.layout.item_house_hold, and bind wraps an existing view of that layout. Both return the
 * concrete subclass built by ViewDataBinding. Callers assign a row's data through setData, whose
 * implementation schedules the text updates, and read it back with getData.
 */
package com.un.property.databinding;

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

import com.un.property.R;
import com.un.property.ui.adapter.HouseholdAdapter;

public abstract class ItemHouseHoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  @Bindable
  public HouseholdAdapter.Data mData;

  public ItemHouseHoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, TextView tvAddress, TextView tvName, TextView tvRegister,
      TextView tvState, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRegister = tvRegister;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  /**
   * Implementations store the value in mData and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable HouseholdAdapter.Data data);

  @Nullable
  public HouseholdAdapter.Data getData() {
    // Returns the stored reference as it was set, or null before any setData.
    return mData;
  }

  @NonNull
  public static ItemHouseHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemHouseHoldBinding>inflateInternal(inflater, R.layout.item_house_hold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHouseHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHouseHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached row.
    return ViewDataBinding.<ItemHouseHoldBinding>inflateInternal(inflater, R.layout.item_house_hold, null, false, component);
  }

  public static ItemHouseHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHouseHoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_house_hold for the returned binding to match this type.
    return (ItemHouseHoldBinding)bind(component, view, R.layout.item_house_hold);
  }
}
