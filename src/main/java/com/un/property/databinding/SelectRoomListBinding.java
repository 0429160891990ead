/*
 * Holds the RecyclerView for the select_room_list layout and creates that binding through static
 * inflate and bind methods. No variables are declared, so the binding only exposes the list, and
 * any adapter or data must be set on rList by the caller. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.property.R;

public abstract class SelectRoomListBinding extends ViewDataBinding {
  /**
   * The list the caller fills; this binding never sets its adapter or items.
   */
  @NonNull
  public final RecyclerView rList;

  public SelectRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rList = rList;
  }

  @NonNull
  public static SelectRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates select_room_list and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SelectRoomListBinding>inflateInternal(inflater, R.layout.select_room_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectRoomListBinding>inflateInternal(inflater, R.layout.select_room_list, null, false, component);
  }

  public static SelectRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, which must come from select_room_list.
    return (SelectRoomListBinding)bind(component, view, R.layout.select_room_list);
  }
}
