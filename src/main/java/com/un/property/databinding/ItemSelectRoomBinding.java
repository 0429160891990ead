/*
 * Holds the views and the bindable item for the room-selection row layout, and provides the static
 * entry points that create it. Each inflate overload and each bind overload ends in the version
 * that takes an explicit component, and the shorter forms pass DataBindingUtil's default
 * component. The concrete subclass decides how a new item reaches the views, so setItem stays
 * abstract here while getItem only reads the field it writes.
 */
package com.un.property.databinding;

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

import com.un.property.R;
import com.un.property.ui.activity.SingleSelectActivity;

public abstract class ItemSelectRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvText;

  /**
   * Read by getItem and by the subclass when it binds; it changes only through setItem.
   */
  @Bindable
  public SingleSelectActivity.SingItem mItem;

  public ItemSelectRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.tvText = tvText;
  }

  /**
   * Implementations store the item, mark it changed and schedule a rebind; null is allowed.
   */
  public abstract void setItem(@Nullable SingleSelectActivity.SingItem item);

  @Nullable
  public SingleSelectActivity.SingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_room and returns the binding attached to it; with attachToRoot true the
    // new view is also added to root.
    return ViewDataBinding.<ItemSelectRoomBinding>inflateInternal(inflater, R.layout.item_select_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSelectRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so parent layout parameters are not applied and the view is left
    // unattached.
    return ViewDataBinding.<ItemSelectRoomBinding>inflateInternal(inflater, R.layout.item_select_room, null, false, component);
  }

  public static ItemSelectRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // item_select_room.
    return (ItemSelectRoomBinding)bind(component, view, R.layout.item_select_room);
  }
}
