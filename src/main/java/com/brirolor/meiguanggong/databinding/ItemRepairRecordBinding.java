/*
 * Declares the binding type for the repair-record row layout. It holds the five text views of
 * R.layout.item_repair_record and the bound RepairRecordData, and leaves setRepair to a subclass
 * that copies the record's fields into those views. Callers get an instance through inflate or
 * bind, and every one of these reaches ViewDataBinding with that single layout id. The one- and
 * three-argument forms supply DataBindingUtil's default component to the component-taking forms.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.RepairRecordData;

public abstract class ItemRepairRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRepairNumber;

  @NonNull
  public final TextView tvRepairReason;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairedBlue;

  @NonNull
  public final TextView tvRepairedGray;

  /**
   * Holds the last record given to setRepair; getRepair returns it and the subclass reads it on
   * each rebind, so writing the field directly does not by itself request a rebind.
   */
  @Bindable
  public RepairRecordData mRepair;

  /**
   * A subclass passes the views it found in the inflated layout by position, so the order of the
   * five TextView parameters decides which found view each field receives.
   */
  public ItemRepairRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRepairNumber, TextView tvRepairReason, TextView tvRepairTime,
      TextView tvRepairedBlue, TextView tvRepairedGray) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepairNumber = tvRepairNumber;
    this.tvRepairReason = tvRepairReason;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairedBlue = tvRepairedBlue;
    this.tvRepairedGray = tvRepairedGray;
  }

  public abstract void setRepair(@Nullable RepairRecordData repair);

  @Nullable
  public RepairRecordData getRepair() {
    return mRepair;
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRepairRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairRecordBinding>inflateInternal(inflater, R.layout.item_repair_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairRecordBinding>inflateInternal(inflater, R.layout.item_repair_record, null, false, component);
  }

  @Deprecated
  public static ItemRepairRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this row type, so the view must be the root of an
    // item_repair_record layout.
    return (ItemRepairRecordBinding)bind(component, view, R.layout.item_repair_record);
  }
}
