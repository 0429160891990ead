/*
 * Gives access to the employee_layout_filter layout as a binding that exposes no views of its own,
 * only the root held by the base class. It can be made by inflating the layout or by wrapping an
 * existing root of it.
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
 * View holder for employee_layout_filter, which has no views with ids.
 */
public abstract class EmployeeLayoutFilterBinding extends ViewDataBinding {
  protected EmployeeLayoutFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmployeeLayoutFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<EmployeeLayoutFilterBinding>inflateInternal(inflater, R.layout.employee_layout_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EmployeeLayoutFilterBinding bind(@NonNull View view) {
    return (EmployeeLayoutFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.employee_layout_filter);
  }
}
