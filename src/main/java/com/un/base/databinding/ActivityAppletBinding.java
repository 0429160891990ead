/*
 * Abstract data binding for the activity_applet layout, holding no views or variables beyond those
 * of ViewDataBinding. Each short inflate or bind overload adds DataBindingUtil's default component
 * and forwards to the matching component-taking overload. That overload passes
 * R.layout.activity_applet to ViewDataBinding, and the data binding library builds the concrete
 * subclass.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class ActivityAppletBinding extends ViewDataBinding {
  public ActivityAppletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a non-null root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityAppletBinding>inflateInternal(inflater, R.layout.activity_applet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityAppletBinding>inflateInternal(inflater, R.layout.activity_applet, null, false, component);
  }

  @Deprecated
  public static ActivityAppletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_applet layout.
    return (ActivityAppletBinding)bind(component, view, R.layout.activity_applet);
  }
}
