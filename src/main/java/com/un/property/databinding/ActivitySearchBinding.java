/*
 * Exposes four views of activity_search as final typed fields: title, search, tvSearchNumber and
 * rList. inflate and bind build the binding through the default binding component, and the fields
 * are set only by the constructor.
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
 * View holder for activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final com.un.base.ui.widget.StandardTitleHeadLayout title;

  @NonNull
  public final com.un.property.ui.widget.InnerSearchViewWithDelete search;

  @NonNull
  public final android.widget.TextView tvSearchNumber;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rList;

  /**
   * Arguments are matched by position, so a subclass must pass title, search, tvSearchNumber and
   * rList in that order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.un.base.ui.widget.StandardTitleHeadLayout title, com.un.property.ui.widget.InnerSearchViewWithDelete search, android.widget.TextView tvSearchNumber, androidx.recyclerview.widget.RecyclerView rList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.search = search;
    this.tvSearchNumber = tvSearchNumber;
    this.rList = rList;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_search instead of inflating a new one.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
