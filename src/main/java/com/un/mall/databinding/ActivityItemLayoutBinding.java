/*
 * Gives typed access to itemActivityImg and to the two bindable image inputs of
 * R.layout.activity_item_layout. Callers get an instance through inflate or bind, then set
 * picResId and picUrl, and the concrete subclass turns those values into an image on
 * itemActivityImg in its next binding pass. The setters are abstract, so dirty tracking and rebind
 * scheduling belong to the subclass, while the getters here only read the shared fields that
 * subclass writes.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;
import com.un.mall.ui.widget.RoundImageView;

public abstract class ActivityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView itemActivityImg;

  /**
   * Only the subclass setters write these fields, and either may be null; a null resource id is
   * read as 0 when the image is bound.
   */
  @Bindable
  public Integer mPicResId;

  @Bindable
  public String mPicUrl;

  public ActivityItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView itemActivityImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActivityImg = itemActivityImg;
  }

  public abstract void setPicResId(@Nullable Integer picResId);

  public abstract void setPicUrl(@Nullable String picUrl);

  @Nullable
  public Integer getPicResId() {
    return mPicResId;
  }

  @Nullable
  public String getPicUrl() {
    return mPicUrl;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemLayoutBinding>inflateInternal(inflater, R.layout.activity_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemLayoutBinding>inflateInternal(inflater, R.layout.activity_item_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_item_layout, and the result of the generic bind
   * is cast to this type.
   */
  public static ActivityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemLayoutBinding)bind(component, view, R.layout.activity_item_layout);
  }
}
