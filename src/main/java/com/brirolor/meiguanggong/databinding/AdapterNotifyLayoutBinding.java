/*
 * Typed handle for the adapter_notify_layout row. It exposes the title, content and date texts
 * plus the picture and discard images, and it carries one bindable UNMsgNotification that drives
 * them. The setter is abstract: the concrete subclass stores the value, marks itself dirty and
 * redraws all five views from it. The inflate and bind overloads route through ViewDataBinding
 * with R.layout.adapter_notify_layout, so the instance returned is that subclass.
 */
package com.brirolor.meiguanggong.databinding;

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

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNMsgNotification;

public abstract class AdapterNotifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterMsgContent;

  @NonNull
  public final TextView adapterMsgDate;

  @NonNull
  public final ImageView adapterMsgImgDiscard;

  @NonNull
  public final ImageView adapterMsgPic;

  @NonNull
  public final TextView adapterMsgTitle;

  @Bindable
  public UNMsgNotification mNotification;

  public AdapterNotifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterMsgContent, TextView adapterMsgDate, ImageView adapterMsgImgDiscard,
      ImageView adapterMsgPic, TextView adapterMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterMsgContent = adapterMsgContent;
    this.adapterMsgDate = adapterMsgDate;
    this.adapterMsgImgDiscard = adapterMsgImgDiscard;
    this.adapterMsgPic = adapterMsgPic;
    this.adapterMsgTitle = adapterMsgTitle;
  }

  /**
   * Implementations must store the value and request a rebind; null is accepted and binds the row
   * with default values.
   */
  public abstract void setNotification(@Nullable UNMsgNotification notification);

  @Nullable
  public UNMsgNotification getNotification() {
    // Returns the stored value as is, or null before any set.
    return mNotification;
  }

  @NonNull
  public static AdapterNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotifyLayoutBinding>inflateInternal(inflater, R.layout.adapter_notify_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation keyed by the same layout id as the other overloads.
    return ViewDataBinding.<AdapterNotifyLayoutBinding>inflateInternal(inflater, R.layout.adapter_notify_layout, null, false, component);
  }

  public static AdapterNotifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNotifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNotifyLayoutBinding)bind(component, view, R.layout.adapter_notify_layout);
  }
}
