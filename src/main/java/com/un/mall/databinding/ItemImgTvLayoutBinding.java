/*
 * Binds the item_img_tv_layout layout to one nullable MemberPermsBean variable and exposes its
 * image view and text view as fields. The static inflate overloads create the views through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated. The
 * overloads without a component argument use DataBindingUtil's default component. A concrete
 * subclass implements setMemberPermsBean, which stores the bean and schedules the views to
 * refresh.
 */
package com.un.mall.databinding;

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

import com.un.mall.R;
import com.un.mall.bean.MemberPermsBean;

public abstract class ItemImgTvLayoutBinding extends ViewDataBinding {
  /**
   * The subclass reads this field when it rebinds. Set it through setMemberPermsBean, because
   * assigning it directly sets no dirty flag and so triggers no refresh.
   */
  @Bindable
  public MemberPermsBean mMemberPermsBean;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTv;

  /**
   * The two views are the ones the subclass looks up in the bound layout. _localFieldCount tells
   * the base class how many observable slots to keep.
   */
  public ItemImgTvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemTv = itemTv;
  }

  @Nullable
  public MemberPermsBean getMemberPermsBean() {
    return mMemberPermsBean;
  }

  public abstract void setMemberPermsBean(@Nullable MemberPermsBean memberPermsBean);

  @NonNull
  public static ItemImgTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the layout params come from root but the view
    // is not added to it.
    return ViewDataBinding.<ItemImgTvLayoutBinding>inflateInternal(inflater, R.layout.item_img_tv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImgTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImgTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImgTvLayoutBinding>inflateInternal(inflater, R.layout.item_img_tv_layout, null, false, component);
  }

  public static ItemImgTvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImgTvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_img_tv_layout inflation, since the cast assumes the
    // base class returns a binding for that layout.
    return (ItemImgTvLayoutBinding)bind(component, view, R.layout.item_img_tv_layout);
  }
}
