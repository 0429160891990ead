/*
 * Gives typed access to the item_repair_pic_layout: a delete ImageView, a picture ImageView and a
 * bindable picture path string. Callers create instances with the static inflate or bind
 * factories, which all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.item_repair_pic_layout. They then supply the path through setPicPath, which a subclass
 * applies to the picture view.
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

public abstract class ItemRepairPicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedbackPicDel;

  @NonNull
  public final ImageView feedbackPicImg;

  /**
   * Read through getPicPath. Writing the field directly skips setPicPath, so no rebind is
   * requested.
   */
  @Bindable
  public String mPicPath;

  /**
   * Keeps both image references. The subclass decides which inflated view fills each parameter.
   */
  public ItemRepairPicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedbackPicDel, ImageView feedbackPicImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackPicDel = feedbackPicDel;
    this.feedbackPicImg = feedbackPicImg;
  }

  /**
   * Implementations record the path and schedule a rebind. The image is loaded later in
   * executeBindings.
   */
  public abstract void setPicPath(@Nullable String picPath);

  @Nullable
  public String getPicPath() {
    return mPicPath;
  }

  /**
   * Uses the default binding component. If attachToRoot is false, the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static ItemRepairPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPicLayoutBinding>inflateInternal(inflater, R.layout.item_repair_pic_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static ItemRepairPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairPicLayoutBinding>inflateInternal(inflater, R.layout.item_repair_pic_layout, null, false, component);
  }

  /**
   * Wraps an already inflated item_repair_pic_layout view, passing the layout id so the right
   * implementation is built.
   */
  public static ItemRepairPicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairPicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepairPicLayoutBinding)bind(component, view, R.layout.item_repair_pic_layout);
  }
}
