/*
 * Declares the bindable loadFailed flag and the list view for the fragment_order_not_received
 * layout, with static factories that inflate or bind it. setLoadFailed is abstract, so storing the
 * flag and refreshing views happen in a subclass. getLoadFailed returns the stored Boolean, which
 * may be null.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.receivingOrders.R;

public abstract class FragmentOrderNotReceivedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any value is set.
   */
  @Bindable
  public Boolean mLoadFailed;

  /**
   * The single view argument is stored as rvList; the local field count is passed to
   * ViewDataBinding unchanged.
   */
  public FragmentOrderNotReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setLoadFailed(@Nullable Boolean loadFailed);

  @Nullable
  public Boolean getLoadFailed() {
    return mLoadFailed;
  }

  /**
   * Inflates with the default component. attachToRoot decides whether the view is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderNotReceivedBinding>inflateInternal(inflater, R.layout.fragment_order_not_received, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderNotReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderNotReceivedBinding>inflateInternal(inflater, R.layout.fragment_order_not_received, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_order_not_received, using the default component.
   */
  public static FragmentOrderNotReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderNotReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderNotReceivedBinding)bind(component, view, R.layout.fragment_order_not_received);
  }
}
