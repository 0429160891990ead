/*
 * Gives typed access to the item_repair_pic_add_layout, exposing one ImageView and no bindable
 * data. Instances come from the static inflate or bind factories. All of them call
 * ViewDataBinding's inflateInternal or bind with R.layout.item_repair_pic_add_layout, using the
 * default binding component unless one is passed.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ItemRepairPicAddLayoutBinding extends ViewDataBinding {
  /**
   * The only view exposed. Any click or image handling for it must be set up by the caller.
   */
  @NonNull
  public final ImageView feedbackPicAdd;

  /**
   * Stores the image reference after the superclass records the component, root and local field
   * count.
   */
  public ItemRepairPicAddLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView feedbackPicAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackPicAdd = feedbackPicAdd;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view to its container.
   */
  @NonNull
  public static ItemRepairPicAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPicAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPicAddLayoutBinding>inflateInternal(inflater, R.layout.item_repair_pic_add_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, as when a caller adds the view itself later.
   */
  @NonNull
  public static ItemRepairPicAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPicAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPicAddLayoutBinding>inflateInternal(inflater, R.layout.item_repair_pic_add_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_repair_pic_add_layout, using the default component.
   */
  public static ItemRepairPicAddLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairPicAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepairPicAddLayoutBinding)bind(component, view, R.layout.item_repair_pic_add_layout);
  }
}
