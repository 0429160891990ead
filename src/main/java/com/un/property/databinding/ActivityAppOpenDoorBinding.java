/*
 * Gives typed access to the eight views of the activity_app_open_door layout, along with the
 * static entry points that produce this binding. Each inflate overload without a component
 * forwards to the component-taking overload with DataBindingUtil.getDefaultComponent(). That
 * overload then calls ViewDataBinding.inflateInternal with R.layout.activity_app_open_door, and
 * bind does the same through ViewDataBinding.bind for a view that already exists. The abstract
 * class only stores the views: ActivityAppOpenDoorBindingImpl collects them from the inflated tree
 * and passes them to the constructor, after which the final fields never change.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;
import com.un.property.ui.widget.InnerSearchViewWithDelete;

public abstract class ActivityAppOpenDoorBinding extends ViewDataBinding {
  /**
   * Both include slots are typed as plain View, so no typed child views come with them.
   */
  @NonNull
  public final View noDataInclude;

  @NonNull
  public final View noSearchDataInclude;

  @NonNull
  public final StandardTitleHeadLayout openDoorHead;

  @NonNull
  public final ImageView openDoorRecord;

  @NonNull
  public final RecyclerView openDoorRecycler;

  @NonNull
  public final InnerSearchViewWithDelete openDoorSearch;

  @NonNull
  public final FrameLayout openDoorSearchOutLinearLayout;

  @NonNull
  public final ImageView openDoorSetting;

  /**
   * _localFieldCount is the number of observable objects this binding can watch;
   * ActivityAppOpenDoorBindingImpl passes 0.
   */
  public ActivityAppOpenDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noDataInclude, View noSearchDataInclude, StandardTitleHeadLayout openDoorHead,
      ImageView openDoorRecord, RecyclerView openDoorRecycler,
      InnerSearchViewWithDelete openDoorSearch, FrameLayout openDoorSearchOutLinearLayout,
      ImageView openDoorSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataInclude = noDataInclude;
    this.noSearchDataInclude = noSearchDataInclude;
    this.openDoorHead = openDoorHead;
    this.openDoorRecord = openDoorRecord;
    this.openDoorRecycler = openDoorRecycler;
    this.openDoorSearch = openDoorSearch;
    this.openDoorSearchOutLinearLayout = openDoorSearchOutLinearLayout;
    this.openDoorSetting = openDoorSetting;
  }

  @NonNull
  public static ActivityAppOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
    // a hierarchy itself.
    return ViewDataBinding.<ActivityAppOpenDoorBinding>inflateInternal(inflater, R.layout.activity_app_open_door, null, false, component);
  }

  @NonNull
  public static ActivityAppOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppOpenDoorBinding>inflateInternal(inflater, R.layout.activity_app_open_door, root, attachToRoot, component);
  }

  public static ActivityAppOpenDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppOpenDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_app_open_door.
    return (ActivityAppOpenDoorBinding)bind(component, view, R.layout.activity_app_open_door);
  }
}
