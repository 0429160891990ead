/*
 * Typed handle for the adapter_animation layout, holding two text views and a KeyAnimationView
 * from the app's widgets package. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.adapter_animation, and binding an existing view goes through ViewDataBinding.bind.
 * Either way, the concrete subclass sets the three final fields once in the constructor.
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
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView;

public abstract class AdapterAnimationBinding extends ViewDataBinding {
  @NonNull
  public final TextView animationText;

  @NonNull
  public final KeyAnimationView keyAnimationView;

  @NonNull
  public final TextView tempCodeTip;

  /**
   * The argument order is animationText, keyAnimationView, tempCodeTip; the subclass passes array
   * slots 3, 1, 2 to match.
   */
  public AdapterAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView animationText, KeyAnimationView keyAnimationView, TextView tempCodeTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationText = animationText;
    this.keyAnimationView = keyAnimationView;
    this.tempCodeTip = tempCodeTip;
  }

  @NonNull
  public static AdapterAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form the view is added to root only when attachToRoot is true, and the
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, and both are keyed by the
    // same layout id.
    return ViewDataBinding.<AdapterAnimationBinding>inflateInternal(inflater, R.layout.adapter_animation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAnimationBinding>inflateInternal(inflater, R.layout.adapter_animation, null, false, component);
  }

  public static AdapterAnimationBinding bind(@NonNull View view) {
    // Takes a view that is already inflated and fills in the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAnimationBinding)bind(component, view, R.layout.adapter_animation);
  }
}
