/*
 * Binds a row view of adapter_rv_door_record to an AppOpenDoorRecordData value, and inflates or
 * attaches that layout. Callers give the row its record through setData, which the concrete
 * subclass implements to mark the binding dirty and schedule a rebind. The rebind then writes the
 * record's fields into doorRecordDate and doorRecordTitle. The inflate and bind overloads pass the
 * layout ID to ViewDataBinding, using the default component when none is given.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;
import com.un.property.entity.data.AppOpenDoorRecordData;

public abstract class AdapterRvDoorRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorRecordDate;

  @NonNull
  public final TextView doorRecordTitle;

  /**
   * Holds the row's current record. It stays null until setData is called, and the rebind reads it
   * from here.
   */
  @Bindable
  public AppOpenDoorRecordData mData;

  /**
   * The two text views are fixed once here. Their text changes through the rebind, not by
   * replacing the view.
   */
  public AdapterRvDoorRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorRecordDate, TextView doorRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorRecordDate = doorRecordDate;
    this.doorRecordTitle = doorRecordTitle;
  }

  /**
   * Implemented by the subclass, where it stores the record, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setData(@Nullable AppOpenDoorRecordData data);

  @Nullable
  public AppOpenDoorRecordData getData() {
    return mData;
  }

  @NonNull
  public static AdapterRvDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Typical entry point for a row: pass the RecyclerView as parent with attachToParent false, so
   * the root gets that container's layout params.
   */
  @NonNull
  public static AdapterRvDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRvDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterRvDoorRecordBinding>inflateInternal(inflater, R.layout.adapter_rv_door_record, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static AdapterRvDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRvDoorRecordBinding>inflateInternal(inflater, R.layout.adapter_rv_door_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_rv_door_record, such as a recycled row root.
   */
  public static AdapterRvDoorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRvDoorRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRvDoorRecordBinding)bind(component, view, R.layout.adapter_rv_door_record);
  }
}
