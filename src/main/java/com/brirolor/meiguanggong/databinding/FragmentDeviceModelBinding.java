/*
 * Exposes the add-device text view and the swipe list of fragment_device_model as typed fields,
 * built either by inflating the layout or by binding an existing view. The public overloads fetch
 * DataBindingUtil's default component and pass it to deprecated overloads that take the component.
 * Those overloads delegate to the base class with the layout id.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirolor.meiguanggong.R;

/**
 * Binding for the fragment_device_model layout: the add button and the smart device list.
 */
public abstract class FragmentDeviceModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final SwipeRecyclerView rcAddDevice;

  /**
   * Views arrive from the subclass already cast; the base constructor receives the observed-field
   * count, which the subclass sets to 0.
   */
  public FragmentDeviceModelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAddDevice, SwipeRecyclerView rcAddDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddDevice = tvAddDevice;
    this.rcAddDevice = rcAddDevice;
  }

  /**
   * When attachToRoot is false the inflated view is returned unattached and root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentDeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceModelBinding>inflateInternal(inflater, R.layout.fragment_device_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceModelBinding>inflateInternal(inflater, R.layout.fragment_device_model, null, false, component);
  }

  /**
   * Use only on a view inflated from fragment_device_model, since the two-argument overload casts
   * the result to this type.
   */
  public static FragmentDeviceModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceModelBinding)bind(component, view, R.layout.fragment_device_model);
  }
}
