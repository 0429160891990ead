/*
 * Gives layout adapter_rv_open_door a typed binding with two final text fields, openDoorAddress
 * and openDoorState. It is built by inflating the layout or by wrapping a view already inflated
 * from it, always through the default binding component.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for adapter_rv_open_door.
 */
public abstract class AdapterRvOpenDoorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView openDoorAddress;

  @NonNull
  public final android.widget.TextView openDoorState;

  /**
   * Arguments are matched by position, so a subclass must pass the address text before the state
   * text.
   */
  protected AdapterRvOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView openDoorAddress, android.widget.TextView openDoorState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openDoorAddress = openDoorAddress;
    this.openDoorState = openDoorState;
  }

  @NonNull
  public static AdapterRvOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<AdapterRvOpenDoorBinding>inflateInternal(inflater, R.layout.adapter_rv_open_door, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static AdapterRvOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<AdapterRvOpenDoorBinding>inflateInternal(inflater, R.layout.adapter_rv_open_door, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from this layout.
   */
  public static AdapterRvOpenDoorBinding bind(@NonNull View view) {
    return (AdapterRvOpenDoorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rv_open_door);
  }
}
