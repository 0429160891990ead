/*
 * Holds the two views of the custom tab layout, tabTv and tabIndicate, as final fields set once by
 * the subclass constructor. Static inflate and bind helpers go through the default data binding
 * component.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

/**
 * View holder for custom_tab_layout.
 */
public abstract class CustomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabTv;

  @NonNull
  public final android.widget.ImageView tabIndicate;

  protected CustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tabTv, android.widget.ImageView tabIndicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTv = tabTv;
    this.tabIndicate = tabIndicate;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<CustomTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tab_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CustomTabLayoutBinding>inflateInternal(inflater, R.layout.custom_tab_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CustomTabLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated custom_tab_layout, since the binding is looked up
    // by that layout id.
    return (CustomTabLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_tab_layout);
  }
}
