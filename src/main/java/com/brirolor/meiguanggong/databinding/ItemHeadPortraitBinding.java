/*
 * Gives typed access to the item_head_portrait layout: a reference to one ImageView and a bindable
 * image URL string that a subclass pushes into the views. Callers get an instance from one of the
 * static inflate or bind factories. All of them end in ViewDataBinding's inflateInternal or bind,
 * using R.layout.item_head_portrait. The URL is then supplied through setImageUrl.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ItemHeadPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivXx;

  /**
   * Reading this through getImageUrl is fine. Assigning it directly skips setImageUrl, so no dirty
   * flag is set and no rebind is scheduled.
   */
  @Bindable
  public String mImageUrl;

  public ItemHeadPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivXx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivXx = ivXx;
  }

  /**
   * Implementations record the new URL and request a rebind. The view changes later in
   * executeBindings, not during this call.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot false, root only supplies
   * layout params, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemHeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadPortraitBinding>inflateInternal(inflater, R.layout.item_head_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root params are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemHeadPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadPortraitBinding>inflateInternal(inflater, R.layout.item_head_portrait, null, false, component);
  }

  /**
   * Wraps an already inflated view. The layout id passed along tells the library which binding
   * implementation to build for it.
   */
  public static ItemHeadPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadPortraitBinding)bind(component, view, R.layout.item_head_portrait);
  }
}
