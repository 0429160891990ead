/*
 * Typed handle for the activity_warm_tips layout. It holds the three text views that the layout
 * exposes and offers static factories that either inflate the layout or wrap a view that is
 * already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_warm_tips, and the bind overloads go through ViewDataBinding.bind. The
 * concrete subclass built behind these calls fills the fields through the constructor.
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

public abstract class ActivityWarmTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsAgree;

  @NonNull
  public final TextView tipsDisAgree;

  @NonNull
  public final TextView tipsPrivacy;

  /**
   * The fields are final and set once here; subclasses pass the views found in the inflated tree
   * in the order agree, disagree, privacy.
   */
  public ActivityWarmTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsAgree, TextView tipsDisAgree, TextView tipsPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsAgree = tipsAgree;
    this.tipsDisAgree = tipsDisAgree;
    this.tipsPrivacy = tipsPrivacy;
  }

  @NonNull
  public static ActivityWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWarmTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarmTipsBinding>inflateInternal(inflater, R.layout.activity_warm_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWarmTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached: null root and attachToRoot false.
    return ViewDataBinding.<ActivityWarmTipsBinding>inflateInternal(inflater, R.layout.activity_warm_tips, null, false, component);
  }

  public static ActivityWarmTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarmTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly, so the result is built for activity_warm_tips from this
    // view before the cast.
    return (ActivityWarmTipsBinding)bind(component, view, R.layout.activity_warm_tips);
  }
}
