/*
 * Declares the binding type for the repair-record detail layout. It holds the grid and three text
 * views, plus the bindable repairDetail variable that the concrete subclass renders.
 * setRepairDetail is left abstract so the subclass can set its dirty bit and schedule a rebind,
 * while getRepairDetail just returns the stored field. The static inflate and bind overloads work
 * on R.layout.activity_repair_record_detail and fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.brirolor.meiguanggong.widgets.normallayout.XGridLayout;

public abstract class ActivityRepairRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final XGridLayout gridLayout;

  @NonNull
  public final TextView tvRepairOrderNum;

  @NonNull
  public final TextView tvRepairReason;

  @NonNull
  public final TextView tvRepairTime;

  @Bindable
  public RepairRecordData mRepairDetail;

  public ActivityRepairRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XGridLayout gridLayout, TextView tvRepairOrderNum,
      TextView tvRepairReason, TextView tvRepairTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.tvRepairOrderNum = tvRepairOrderNum;
    this.tvRepairReason = tvRepairReason;
    this.tvRepairTime = tvRepairTime;
  }

  /**
   * Implementations must store the value in mRepairDetail, the field getRepairDetail reads back,
   * and then trigger a rebind.
   */
  public abstract void setRepairDetail(@Nullable RepairRecordData repairDetail);

  @Nullable
  public RepairRecordData getRepairDetail() {
    return mRepairDetail;
  }

  public static ActivityRepairRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRepairRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_record_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRepairRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRepairRecordDetailBinding)bind(component, view, R.layout.activity_repair_record_detail);
  }

  @NonNull
  public static ActivityRepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root-aware overload called with a null parent and attachToRoot set to
    // false.
    return (ActivityRepairRecordDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_record_detail, null, false, component);
  }
}
