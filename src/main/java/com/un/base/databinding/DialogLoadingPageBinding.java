/*
 * Typed handle on the dialog_loading_page layout: an image, a message text and a reload text, plus
 * a bindable boolean, isShow. The subclass's setIsShow stores the flag and schedules a rebind that
 * drives the page's visibility; getIsShow reads the stored value. The static factories inflate
 * dialog_loading_page or wrap an existing tree, and the shorter overloads supply the default
 * binding component.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;

public abstract class DialogLoadingPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReLoad;

  /**
   * Defaults to false, so until setIsShow is called the first binding pass sets the root to GONE.
   */
  @Bindable
  public boolean mIsShow;

  public DialogLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvMessage, TextView tvReLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvMessage = tvMessage;
    this.tvReLoad = tvReLoad;
  }

  /**
   * Implementations mark the value dirty and request a rebind; writing mIsShow directly would not
   * update the view.
   */
  public abstract void setIsShow(boolean isShow);

  public boolean getIsShow() {
    return mIsShow;
  }

  @NonNull
  public static DialogLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingPageBinding>inflateInternal(inflater, R.layout.dialog_loading_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached.
    return ViewDataBinding.<DialogLoadingPageBinding>inflateInternal(inflater, R.layout.dialog_loading_page, null, false, component);
  }

  @Deprecated
  public static DialogLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingPageBinding)bind(component, view, R.layout.dialog_loading_page);
  }
}
