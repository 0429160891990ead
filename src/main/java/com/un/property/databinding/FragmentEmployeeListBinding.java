/*
 * Holds typed references to the views of fragment_employee_list, including filter, which is the
 * binding of an included layout rather than a plain view. Creation goes through the static
 * factories: the inflate overloads reach ViewDataBinding.inflateInternal with the layout id, the
 * bind overloads wrap an existing view, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.un.property.R;

public abstract class FragmentEmployeeListBinding extends ViewDataBinding {
  /**
   * Binding of the included filter layout, so its own views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final EmployeeLayoutFilterBinding filter;

  @NonNull
  public final ImageView ivCommunitySearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvEmployeeList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunitySearch;

  @NonNull
  public final View vBg;

  /**
   * Stores the supplied references without checking them; which view goes into which field is
   * fixed by the caller.
   */
  public FragmentEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmployeeLayoutFilterBinding filter, ImageView ivCommunitySearch, ImageView ivSearch,
      MotionLayout motionLayout, RecyclerView rvEmployeeList, SwipeRefreshLayout srlRefresh,
      TextView tvCommunity, TextView tvCommunitySearch, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filter = filter;
    this.ivCommunitySearch = ivCommunitySearch;
    this.ivSearch = ivSearch;
    this.motionLayout = motionLayout;
    this.rvEmployeeList = rvEmployeeList;
    this.srlRefresh = srlRefresh;
    this.tvCommunity = tvCommunity;
    this.tvCommunitySearch = tvCommunitySearch;
    this.vBg = vBg;
  }

  @NonNull
  public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is left detached.
    return ViewDataBinding.<FragmentEmployeeListBinding>inflateInternal(inflater, R.layout.fragment_employee_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attach, so the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentEmployeeListBinding>inflateInternal(inflater, R.layout.fragment_employee_list, null, false, component);
  }

  public static FragmentEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_employee_list.
    return (FragmentEmployeeListBinding)bind(component, view, R.layout.fragment_employee_list);
  }
}
