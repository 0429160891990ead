/*
 * Holds typed references to a multiple-select list row with two image views and one text view.
 * inflate builds the row from R.layout.item_multiple_select, and bind wraps a view already created
 * from that layout. ViewDataBinding constructs the concrete subclass and hands it the located
 * views. No variables are declared, so callers set the text and selection image themselves.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public abstract class ItemMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvText;

  /**
   * Stores the views passed in by the subclass, which has already located and cast them.
   */
  public ItemMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView ivSelectState, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivSelectState = ivSelectState;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemMultipleSelectBinding>inflateInternal(inflater, R.layout.item_multiple_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached row.
    return ViewDataBinding.<ItemMultipleSelectBinding>inflateInternal(inflater, R.layout.item_multiple_select, null, false, component);
  }

  public static ItemMultipleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultipleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_multiple_select for the returned binding to match this type.
    return (ItemMultipleSelectBinding)bind(component, view, R.layout.item_multiple_select);
  }
}
