/*
 * Declares the binding for a goods card item: an image, title and click text views, and a linear
 * container. One bindable MemberGoodBean supplies their content. A subclass implements the setter
 * and copies bean values into the views. Static inflate and bind methods create the binding for
 * this layout, and their shorter forms use the default component.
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
import com.un.mall.bean.MemberGoodBean;

public abstract class ItemCardGoodsLayoutBinding extends ViewDataBinding {
  @Bindable
  public MemberGoodBean mMemberGoodBean;

  @NonNull
  public final TextView itemGoodClick;

  @NonNull
  public final ImageView itemGoodImg;

  @NonNull
  public final LinearLayout itemGoodLinear;

  @NonNull
  public final TextView itemGoodTitle;

  /**
   * Views arrive in the parameter order click, image, container, title, so the subclass must pass
   * them in that order.
   */
  public ItemCardGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemGoodClick, ImageView itemGoodImg, LinearLayout itemGoodLinear,
      TextView itemGoodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodClick = itemGoodClick;
    this.itemGoodImg = itemGoodImg;
    this.itemGoodLinear = itemGoodLinear;
    this.itemGoodTitle = itemGoodTitle;
  }

  /**
   * In the subclass, setting the bean marks it dirty and requests a rebind. getMemberGoodBean
   * returns the stored reference.
   */
  public abstract void setMemberGoodBean(@Nullable MemberGoodBean memberGoodBean);

  @Nullable
  public MemberGoodBean getMemberGoodBean() {
    return mMemberGoodBean;
  }

  @NonNull
  public static ItemCardGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters and receives the view only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemCardGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_card_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view with no parent and leaves it detached.
    return ViewDataBinding.<ItemCardGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_card_goods_layout, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ItemCardGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardGoodsLayoutBinding)bind(component, view, R.layout.item_card_goods_layout);
  }
}
