/*
 * Binds the item_recommend layout to two nullable variables, a picture URL and an enable flag, and
 * exposes six of its views as fields. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Overloads
 * without a component argument use DataBindingUtil's default component. The concrete subclass
 * implements both setters; each one stores its value and schedules a refresh of the views that
 * value drives.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;

public abstract class ItemRecommendBinding extends ViewDataBinding {
  /**
   * Nullable. The subclass treats null as false, which hides the views this flag controls.
   */
  @Bindable
  public Boolean mEnable;

  /**
   * The subclass hands this URL to the icon's image loader. Change it through setPicUrl so the
   * reload is scheduled.
   */
  @Bindable
  public String mPicUrl;

  @NonNull
  public final ImageView icon;

  /**
   * The subclass fills this field from slot 0, which is the root view of the item.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView recClickTv;

  /**
   * The views must be passed in this order, matching the slots the subclass reads from its
   * bindings array.
   */
  public ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layout_2, TextView name, TextView priceTitle, TextView priceValue,
      TextView recClickTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout_2 = layout_2;
    this.name = name;
    this.priceTitle = priceTitle;
    this.priceValue = priceValue;
    this.recClickTv = recClickTv;
  }

  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  /**
   * Setting this variable refreshes only the visibility-bound views, not the icon.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public String getPicUrl() {
    return mPicUrl;
  }

  public abstract void setPicUrl(@Nullable String picUrl);

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the layout params come from root but the view
    // is not added to it.
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, component);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recommend inflation for the cast to hold.
    return (ItemRecommendBinding)bind(component, view, R.layout.item_recommend);
  }
}
