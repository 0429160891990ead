/*
 * Gives access to the fragment_job_list layout as a binding with no view fields of its own, made
 * either by inflating the layout or by wrapping a root view already inflated from it.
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
 * View holder for fragment_job_list.
 */
public abstract class FragmentJobListBinding extends ViewDataBinding {
  protected FragmentJobListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and the view is left unattached.
   */
  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentJobListBinding bind(@NonNull View view) {
    return (FragmentJobListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_job_list);
  }
}
