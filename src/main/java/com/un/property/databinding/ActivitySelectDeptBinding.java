/*
 * Gives typed access to the views of the activity_select_dept layout, and creates or attaches that
 * layout. Each static entry point ends in ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_select_dept. When the caller gives no component, DataBindingUtil's default
 * component is passed. The concrete subclass finds the views and passes them to the constructor,
 * which keeps them in public final fields for callers to use directly.
 */
package com.un.property.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;
import com.un.property.ui.widget.InnerSearchViewWithDelete;

public abstract class ActivitySelectDeptBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectAllMidText;

  @NonNull
  public final StandardTitleHeadLayout selectColHeadLayout;

  @NonNull
  public final ImageView selectDeptAll;

  @NonNull
  public final LinearLayout selectDeptHeadLinear;

  @NonNull
  public final RecyclerView selectRecycler;

  /**
   * Held as the project's own search widget type, so callers can reach its own methods without a
   * cast.
   */
  @NonNull
  public final InnerSearchViewWithDelete selectSearchCol;

  @NonNull
  public final LinearLayout selectSearchOutLinearLayout;

  /**
   * Receives views already found in the inflated tree. Each field is assigned once here, so a view
   * reference can never be swapped later; only the view's contents can change.
   */
  public ActivitySelectDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectAllMidText, StandardTitleHeadLayout selectColHeadLayout,
      ImageView selectDeptAll, LinearLayout selectDeptHeadLinear, RecyclerView selectRecycler,
      InnerSearchViewWithDelete selectSearchCol, LinearLayout selectSearchOutLinearLayout) {
    // The base class records the component and the root, and sizes its list of observed fields
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllMidText = selectAllMidText;
    this.selectColHeadLayout = selectColHeadLayout;
    this.selectDeptAll = selectDeptAll;
    this.selectDeptHeadLinear = selectDeptHeadLinear;
    this.selectRecycler = selectRecycler;
    this.selectSearchCol = selectSearchCol;
    this.selectSearchOutLinearLayout = selectSearchOutLinearLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated root is added to parent. With false, parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The non-deprecated three-argument form delegates
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDeptBinding>inflateInternal(inflater, R.layout.activity_select_dept, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDeptBinding>inflateInternal(inflater, R.layout.activity_select_dept, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_dept instead of inflating a new tree, so
   * the view must be that layout's root.
   */
  public static ActivitySelectDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectDeptBinding)bind(component, view, R.layout.activity_select_dept);
  }
}
