/*
 * Exposes the single RecyclerView of fragment_equipment_model as a typed field, created either by
 * inflating the layout or by binding a view already inflated from it. Each public overload takes
 * DataBindingUtil's default component and forwards to a deprecated overload that names it. That
 * overload hands the layout id to the base class to build the concrete binding.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirolor.meiguanggong.R;

/**
 * Binding for the fragment_equipment_model layout: the members in the order the door unit calls them.
 */
public abstract class FragmentEquipmentModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcEquipmentFamily;

  /**
   * The subclass passes 0 as _localFieldCount and supplies the list view it found by id.
   */
  public FragmentEquipmentModelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcEquipmentFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcEquipmentFamily = rcEquipmentFamily;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters and the view is
   * returned unattached.
   */
  @NonNull
  public static FragmentEquipmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEquipmentModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentModelBinding>inflateInternal(inflater, R.layout.fragment_equipment_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEquipmentModelBinding>inflateInternal(inflater, R.layout.fragment_equipment_model, null, false, component);
  }

  /**
   * Meant for a view inflated from fragment_equipment_model; the two-argument overload casts the
   * base class's result to this type.
   */
  public static FragmentEquipmentModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEquipmentModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEquipmentModelBinding)bind(component, view, R.layout.fragment_equipment_model);
  }
}
