/*
 * Holds the single flWeb frame layout of the web fragment layout, set once by the subclass
 * constructor. Static inflate and bind helpers use the default data binding component.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

/**
 * View holder for frag_for_web_layout.
 */
public abstract class FragForWebLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flWeb;

  protected FragForWebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWeb = flWeb;
  }

  @NonNull
  public static FragForWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, with attachToRoot true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<FragForWebLayoutBinding>inflateInternal(inflater, R.layout.frag_for_web_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragForWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragForWebLayoutBinding>inflateInternal(inflater, R.layout.frag_for_web_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragForWebLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated frag_for_web_layout.
    return (FragForWebLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_for_web_layout);
  }
}
