/*
 * Declares the typed holder for a layout with a title head, an image, two text views and a
 * ViewPager, plus the static factories that inflate or bind it. Each field is final and is set
 * once by the constructor from views that the concrete subclass finds. All factories pass this
 * class's layout id to ViewDataBinding, which chooses that subclass.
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
import androidx.viewpager.widget.ViewPager;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityEmployeeManagerBinding extends ViewDataBinding {
  @NonNull
  public final StandardTitleHeadLayout head;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvEmployee;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final ViewPager vpEmployeeManager;

  /**
   * The views arrive in this fixed parameter order, and a subclass must pass them the same way.
   * tvEmployee and tvJob are both TextViews, so swapping them still compiles but puts each view in
   * the other's field.
   */
  public ActivityEmployeeManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardTitleHeadLayout head, ImageView ivAdd,
      TextView tvEmployee, TextView tvJob, ViewPager vpEmployeeManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivAdd = ivAdd;
    this.tvEmployee = tvEmployee;
    this.tvJob = tvJob;
    this.vpEmployeeManager = vpEmployeeManager;
  }

  @NonNull
  public static ActivityEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to handle binding components
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityEmployeeManagerBinding>inflateInternal(inflater, R.layout.activity_employee_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must attach the returned binding's root view itself.
    return ViewDataBinding.<ActivityEmployeeManagerBinding>inflateInternal(inflater, R.layout.activity_employee_manager, null, false, component);
  }

  public static ActivityEmployeeManagerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example one set through setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result. The view passed in must be the root of this layout for the
    // cast to match.
    return (ActivityEmployeeManagerBinding)bind(component, view, R.layout.activity_employee_manager);
  }
}
