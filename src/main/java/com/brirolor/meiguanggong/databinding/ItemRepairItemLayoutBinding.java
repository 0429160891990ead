/*
 * Gives typed access to the item_repair_item_layout: references to a description TextView, a
 * FrameLayout and an ImageView, plus one bindable UNServiceAPIFixItem. Instances come from the
 * static inflate or bind factories, which all resolve to ViewDataBinding's inflateInternal or bind
 * with R.layout.item_repair_item_layout. A subclass turns the item set through setRepairItem into
 * view content.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.bean.UNServiceAPIFixItem;

public abstract class ItemRepairItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView fixItemDesc;

  @NonNull
  public final FrameLayout fixItemFrame;

  @NonNull
  public final ImageView fixItemImg;

  /**
   * Read through getRepairItem. Assigning the field directly skips setRepairItem, so the views are
   * not refreshed.
   */
  @Bindable
  public UNServiceAPIFixItem mRepairItem;

  /**
   * The three view references are fixed for the life of the binding. The subclass decides which
   * inflated view fills each one.
   */
  public ItemRepairItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fixItemDesc, FrameLayout fixItemFrame, ImageView fixItemImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixItemDesc = fixItemDesc;
    this.fixItemFrame = fixItemFrame;
    this.fixItemImg = fixItemImg;
  }

  /**
   * Implementations record the item and request a rebind. A null item is allowed and shows empty
   * content.
   */
  public abstract void setRepairItem(@Nullable UNServiceAPIFixItem repairItem);

  @Nullable
  public UNServiceAPIFixItem getRepairItem() {
    return mRepairItem;
  }

  /**
   * Uses the default binding component. When attachToRoot is false the caller must add the
   * returned root view to a parent.
   */
  @NonNull
  public static ItemRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepairItemLayoutBinding>inflateInternal(inflater, R.layout.item_repair_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container
   * until it is added.
   */
  @NonNull
  public static ItemRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepairItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepairItemLayoutBinding>inflateInternal(inflater, R.layout.item_repair_item_layout, null, false, component);
  }

  /**
   * Wraps an existing view built from item_repair_item_layout. The layout id lets the library
   * choose the matching implementation.
   */
  public static ItemRepairItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepairItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepairItemLayoutBinding)bind(component, view, R.layout.item_repair_item_layout);
  }
}
