/*
 * Declares the typed view holder for one layout, together with the static entry points that create
 * it. A binding is created either by inflating the layout resource or by binding a root view that
 * is already inflated. Every factory funnels into ViewDataBinding with this layout id, and the
 * framework picks the concrete subclass that locates and fills the head field.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityEmployeeAddBinding extends ViewDataBinding {
  @NonNull
  public final StandardTitleHeadLayout head;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. The head view
   * arrives already located by the subclass.
   */
  public ActivityEmployeeAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardTitleHeadLayout head) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
  }

  @NonNull
  public static ActivityEmployeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityEmployeeAddBinding>inflateInternal(inflater, R.layout.activity_employee_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityEmployeeAddBinding>inflateInternal(inflater, R.layout.activity_employee_add, null, false, component);
  }

  public static ActivityEmployeeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast relies on the framework returning the
    // binding that matches this layout id.
    return (ActivityEmployeeAddBinding)bind(component, view, R.layout.activity_employee_add);
  }
}
