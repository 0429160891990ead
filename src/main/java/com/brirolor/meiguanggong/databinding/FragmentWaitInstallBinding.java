/*
 * Holds the typed view handles for the wait-install fragment layout and the static factories that
 * create them. The inflate overloads without a component forward to the overloads that take
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_wait_install. bind wraps a view that was already inflated from the same
 * layout. A subclass passes the views to the constructor, and the final fields never change after
 * that.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class FragmentWaitInstallBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bgLayout;
    @NonNull
    public final TextView exceptionStatusTip;
    @NonNull
    public final ImageView imgWaitInstall;

    /**
     * The views arrive already resolved. A subclass must pass them in this parameter order:
     * background layout, tip text, image.
     */
    public FragmentWaitInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bgLayout, TextView exceptionStatusTip, ImageView imgWaitInstall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLayout = bgLayout;
        this.exceptionStatusTip = exceptionStatusTip;
        this.imgWaitInstall = imgWaitInstall;
    }

  @NonNull
  public static FragmentWaitInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root still supplies layout parameters but the
    // new view is not added to it.
    return ViewDataBinding.<FragmentWaitInstallBinding>inflateInternal(inflater, R.layout.fragment_wait_install, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaitInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentWaitInstallBinding>inflateInternal(inflater, R.layout.fragment_wait_install, null, false, component);
  }

  public static FragmentWaitInstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitInstallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast holds only
    // when the view was inflated from fragment_wait_install.
    return (FragmentWaitInstallBinding)bind(component, view, R.layout.fragment_wait_install);
  }
}
