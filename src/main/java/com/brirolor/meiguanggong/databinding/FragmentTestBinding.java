/*
 * Declares the abstract binding for the fragment_test layout and the static ways to get one. Each
 * inflate overload without a component passes the data binding library's default component to its
 * deprecated twin, which calls ViewDataBinding.inflateInternal with R.layout.fragment_test. The
 * bind overloads follow the same pattern through ViewDataBinding.bind. The concrete subclass
 * creates the binding and hands its mapped text view to the constructor.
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

import com.brirolor.meiguanggong.R;

/**
 * Base for fragment_test's binding. The text view field is set once in the constructor and is
 * never null.
 */
public abstract class FragmentTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable local fields; the
     * subclass passes 0 because nothing is observed.
     */
    public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated unattached and its layout params are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentTestBinding>inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding class, so the view must be the root inflated from
    // fragment_test.
    return (FragmentTestBinding)bind(component, view, R.layout.fragment_test);
  }
}
