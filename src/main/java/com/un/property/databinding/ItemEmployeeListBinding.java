/*
 * Holds typed references to the views of the employee list row, such as its edit button, avatar
 * and expand images, expandable container, switch and four text views. Callers get an instance
 * through inflate, which creates the row from R.layout.item_employee_list, or through bind, which
 * wraps a view already created from that layout. Both routes go through ViewDataBinding, which
 * builds the concrete subclass and passes the located views to the constructor. The layout
 * declares no variables, so callers fill and read the views directly.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public abstract class ItemEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llExpandLayout;

  @NonNull
  public final Switch swCanUse;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegion;

  /**
   * The views arrive already located and cast to their widget types, so the constructor only
   * stores them. Each field is final and is set once here.
   */
  public ItemEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEdit, ImageView ivAvatar, ImageView ivExpand, LinearLayout llExpandLayout,
      Switch swCanUse, TextView tvJob, TextView tvMobile, TextView tvName, TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.ivAvatar = ivAvatar;
    this.ivExpand = ivExpand;
    this.llExpandLayout = llExpandLayout;
    this.swCanUse = swCanUse;
    this.tvJob = tvJob;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, so the plain overload behaves like the
    // four-argument one with the usual component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemEmployeeListBinding>inflateInternal(inflater, R.layout.item_employee_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false inflate a detached row that has no parent layout parameters.
    return ViewDataBinding.<ItemEmployeeListBinding>inflateInternal(inflater, R.layout.item_employee_list, null, false, component);
  }

  public static ItemEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been created from item_employee_list for the returned binding to match
    // this type.
    return (ItemEmployeeListBinding)bind(component, view, R.layout.item_employee_list);
  }
}
