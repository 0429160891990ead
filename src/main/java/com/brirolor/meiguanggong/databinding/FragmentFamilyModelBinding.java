/*
 * Exposes the family-mode switch, the add text view and the swipe list of fragment_family_model as
 * typed fields, built by inflating the layout or by binding a view already inflated from it. The
 * public overloads look up DataBindingUtil's default component and pass it on to deprecated
 * overloads that take it. These overloads hand the layout id to the base class.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirolor.meiguanggong.R;

/**
 * Binding for the fragment_family_model layout: the family-mode switch, the add button and the member list.
 */
public abstract class FragmentFamilyModelBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchFamilyMode;

  @NonNull
  public final TextView tvAddFamily;

  @NonNull
  public final SwipeRecyclerView rcAddFamily;

  /**
   * The subclass passes 0 as _localFieldCount and the three views it found by id, in switch, text,
   * list order.
   */
  public FragmentFamilyModelBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch switchFamilyMode, TextView tvAddFamily, SwipeRecyclerView rcAddFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFamilyMode = switchFamilyMode;
    this.tvAddFamily = tvAddFamily;
    this.rcAddFamily = rcAddFamily;
  }

  /**
   * Adds the new view to root only when attachToRoot is true; otherwise root serves just for
   * layout parameters.
   */
  @NonNull
  public static FragmentFamilyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyModelBinding>inflateInternal(inflater, R.layout.fragment_family_model, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyModelBinding>inflateInternal(inflater, R.layout.fragment_family_model, null, false, component);
  }

  /**
   * Requires a view inflated from fragment_family_model, because the two-argument overload casts
   * the base class's result to this type.
   */
  public static FragmentFamilyModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFamilyModelBinding)bind(component, view, R.layout.fragment_family_model);
  }
}
