/*
 * Gives typed access to six views of the item_guest_authorized layout (two ImageViews and four
 * TextViews) and declares no bindable variables, so callers fill the views through these fields.
 * The inflate overloads without a component fetch DataBindingUtil's default component and reach
 * ViewDataBinding.inflateInternal with this layout. bind wraps an already inflated view the same
 * way and casts the result.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ItemGuestAuthorizedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The six views are stored in argument order, and the concrete binding passes them from its
   * bindings array by index, so reordering these parameters changes which view each field holds.
   */
  public ItemGuestAuthorizedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDel, ImageView ivPhoto, TextView textView6,
      TextView textView7, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Fetches the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the default component and delegates to the two-argument overload.
   */
  @NonNull
  public static ItemGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<ItemGuestAuthorizedBinding>inflateInternal(inflater, R.layout.item_guest_authorized, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuestAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one above, and both pass
    // R.layout.item_guest_authorized.
    return ViewDataBinding.<ItemGuestAuthorizedBinding>inflateInternal(inflater, R.layout.item_guest_authorized, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemGuestAuthorizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuestAuthorizedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_guest_authorized.
    return (ItemGuestAuthorizedBinding)bind(component, view, R.layout.item_guest_authorized);
  }
}
