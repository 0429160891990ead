/*
 * Gives typed access to the two views of the activity_current_use_guiding layout and static
 * factories that build a binding either by inflating that layout or by attaching to a view tree
 * that already exists. Every inflate overload ends in inflateInternal with
 * R.layout.activity_current_use_guiding, and every bind overload ends in the base class bind with
 * the same layout id. The shorter forms fill in DataBindingUtil.getDefaultComponent(). The
 * concrete subclass hands the view instances to the constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.brirolor.meiguanggong.R;

public abstract class ActivityCurrentUseGuidingBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView guidingFragmentContainer;

  @NonNull
  public final TextView tvJump;

  /**
   * Stores the views supplied by the concrete subclass; the root view and the count of observed
   * fields pass straight through to ViewDataBinding.
   */
  public ActivityCurrentUseGuidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView guidingFragmentContainer, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidingFragmentContainer = guidingFragmentContainer;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityCurrentUseGuidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCurrentUseGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCurrentUseGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<ActivityCurrentUseGuidingBinding>inflateInternal(inflater, R.layout.activity_current_use_guiding, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCurrentUseGuidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityCurrentUseGuidingBinding>inflateInternal(inflater, R.layout.activity_current_use_guiding, null, false, component);
  }

  public static ActivityCurrentUseGuidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentUseGuidingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_current_use_guiding layout, because
    // the base class resolves the binding by that layout id.
    return (ActivityCurrentUseGuidingBinding)bind(component, view, R.layout.activity_current_use_guiding);
  }
}
