/*
 * Declares the binding type for the repair-record layout, exposing its SwipeRecyclerView as the
 * recycler field, along with the static factories that create it. The inflate overloads inflate
 * R.layout.activity_repair_record through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to an existing view of that layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityRepairRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recycler;
  public ActivityRepairRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recycler) {
    // The subclass passes in the recycler after locating it; the remaining arguments go straight
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public static ActivityRepairRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRepairRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_record, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityRepairRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRepairRecordBinding)bind(component, view, R.layout.activity_repair_record);
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityRepairRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_repair_record, null, false, component);
  }
}
