/*
 * Gives typed access to the views of the activity_user_identify layout, and creates or attaches
 * that layout. Every inflate and bind overload ends up passing R.layout.activity_user_identify to
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component. The
 * concrete subclass finds the views and passes them to the constructor, which stores them in
 * public final fields.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityUserIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final StandardTitleHeadLayout identifyHeadLayout;

  @NonNull
  public final TextView identifyQueryCount;

  @NonNull
  public final RecyclerView identifyRecycler;

  /**
   * Held as the project's own search widget type, so its extra methods are reachable without a
   * cast.
   */
  @NonNull
  public final InnerSearchViewWithDelete identifySearch;

  @NonNull
  public final LinearLayout identifySearchOutLinearLayout;

  /**
   * Typed only as View, and the subclass maps it with no include bindings. Callers therefore get a
   * plain view, not a nested binding, and must cast or look up children themselves.
   */
  @NonNull
  public final View noDataInclude;

  @NonNull
  public final View noSearchDataInclude;

  /**
   * Each view is assigned once here. The references stay fixed for the binding's life, while the
   * views' contents can still change.
   */
  public ActivityUserIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardTitleHeadLayout identifyHeadLayout, TextView identifyQueryCount,
      RecyclerView identifyRecycler, InnerSearchViewWithDelete identifySearch,
      LinearLayout identifySearchOutLinearLayout, View noDataInclude, View noSearchDataInclude) {
    // The base class keeps the component and root, and sizes its observed-field list from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.identifyHeadLayout = identifyHeadLayout;
    this.identifyQueryCount = identifyQueryCount;
    this.identifyRecycler = identifyRecycler;
    this.identifySearch = identifySearch;
    this.identifySearchOutLinearLayout = identifySearchOutLinearLayout;
    this.noDataInclude = noDataInclude;
    this.noSearchDataInclude = noSearchDataInclude;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root.
   */
  @NonNull
  public static ActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToParent is true, the root is added to parent. Otherwise parent only shapes the
   * layout params.
   */
  @NonNull
  public static ActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument form calls it with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIdentifyBinding>inflateInternal(inflater, R.layout.activity_user_identify, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserIdentifyBinding>inflateInternal(inflater, R.layout.activity_user_identify, null, false, component);
  }

  /**
   * Wraps an existing activity_user_identify root instead of inflating, so the view passed in must
   * be that layout's root.
   */
  public static ActivityUserIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserIdentifyBinding)bind(component, view, R.layout.activity_user_identify);
  }
}
