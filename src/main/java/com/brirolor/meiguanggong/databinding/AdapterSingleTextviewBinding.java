/*
 * Gives typed access to the views of the adapter_single_textview layout, which here is a single
 * TextView held in singleText. The static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view that is already inflated. Each
 * overload without a component passes DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes one. A concrete subclass supplies the rebinding logic.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

@SuppressWarnings("unused")
public abstract class AdapterSingleTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView singleText;

  /**
   * The subclass passes in the TextView it located, and this constructor stores it as singleText.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public AdapterSingleTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView singleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleText = singleText;
  }

  @NonNull
  public static AdapterSingleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSingleTextviewBinding>inflateInternal(inflater, R.layout.adapter_single_textview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterSingleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is returned on its own
    // and gets no layout params from a container.
    return ViewDataBinding.<AdapterSingleTextviewBinding>inflateInternal(inflater, R.layout.adapter_single_textview, null, false, component);
  }

  public static AdapterSingleTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSingleTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the layout id
    // adapter_single_textview to this type.
    return (AdapterSingleTextviewBinding)bind(component, view, R.layout.adapter_single_textview);
  }
}
