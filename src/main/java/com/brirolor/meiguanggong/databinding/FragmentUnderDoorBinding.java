/*
 * Holds a typed reference to the RecyclerView of fragment_under_door and offers static factories
 * that inflate that layout or bind an existing view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_under_door. No variables are
 * declared, so the binding only gives access to the list view.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;

public abstract class FragmentUnderDoorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The RecyclerView is stored as given, so it must come from the inflated layout.
   */
  public FragmentUnderDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentUnderDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUnderDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnderDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnderDoorBinding>inflateInternal(inflater, R.layout.fragment_under_door, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnderDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied to the root.
    return ViewDataBinding.<FragmentUnderDoorBinding>inflateInternal(inflater, R.layout.fragment_under_door, null, false, component);
  }

  public static FragmentUnderDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnderDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_under_door.
    return (FragmentUnderDoorBinding)bind(component, view, R.layout.fragment_under_door);
  }
}
