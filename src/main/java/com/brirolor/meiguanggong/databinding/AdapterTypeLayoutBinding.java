/*
 * Gives typed access to the adapter_type_layout layout and exposes two ImageViews, a LinearLayout
 * and a TextView as final fields. Callers get an instance either by inflating the layout through
 * the static inflate overloads or by wrapping an existing view with bind. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * versions that take one. This abstract class only holds the view references. A concrete subclass
 * maps them from the layout and runs the rebind cycle.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

@SuppressWarnings("unused")
public abstract class AdapterTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView typeEditSign;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeName;

  /**
   * Stores the views the subclass found. The fields are final, so these references stay fixed for
   * the binding's lifetime.
   */
  public AdapterTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView typeEditSign, ImageView typeImg, LinearLayout typeLayout, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeEditSign = typeEditSign;
    this.typeImg = typeImg;
    this.typeLayout = typeLayout;
    this.typeName = typeName;
  }

  @NonNull
  public static AdapterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the inflated view is returned unattached but gets root's layout
    // params. If it is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_type_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTypeLayoutBinding>inflateInternal(inflater, R.layout.adapter_type_layout, null, false, component);
  }

  public static AdapterTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of adapter_type_layout by casting the result of ViewDataBinding.bind
    // to this type.
    return (AdapterTypeLayoutBinding)bind(component, view, R.layout.adapter_type_layout);
  }
}
