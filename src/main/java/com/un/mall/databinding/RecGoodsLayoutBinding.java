/*
 * Exposes the views of the rec_goods_layout layout to code, namely a title TextView and a
 * RecyclerView, along with one bindable Boolean, mRecommendVisiable. Callers get an instance only
 * through the static inflate and bind methods. The short overloads pass DataBindingUtil's default
 * component on to the deprecated overloads, and those hand R.layout.rec_goods_layout to
 * ViewDataBinding to inflate or attach. The Boolean is written through the abstract setter, so the
 * subclass decides how a new value reaches the views.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.mall.R;

public abstract class RecGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView goodsRecommendTitle;

  @NonNull
  public final RecyclerView recommendRecycle;

  /**
   * Holds the last value given to setRecommendVisiable and stays null until a value is set; the
   * getter below returns it unchanged.
   */
  @Bindable
  public Boolean mRecommendVisiable;

  /**
   * Receives views that the subclass has already looked up, and passes _localFieldCount through to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  public RecGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goodsRecommendTitle, RecyclerView recommendRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecommendTitle = goodsRecommendTitle;
    this.recommendRecycle = recommendRecycle;
  }

  /**
   * Implementations must store the value, mark it dirty and schedule a rebind; the view is not
   * updated inside this call.
   */
  public abstract void setRecommendVisiable(@Nullable Boolean recommendVisiable);

  @Nullable
  public Boolean getRecommendVisiable() {
    return mRecommendVisiable;
  }

  @NonNull
  public static RecGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of a hierarchy inflated from rec_goods_layout, and returns the
   * binding for that hierarchy.
   */
  public static RecGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id is fixed in this one place.
    return ViewDataBinding.<RecGoodsLayoutBinding>inflateInternal(inflater, R.layout.rec_goods_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecGoodsLayoutBinding>inflateInternal(inflater, R.layout.rec_goods_layout, null, false, component);
  }

  @Deprecated
  public static RecGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecGoodsLayoutBinding)bind(component, view, R.layout.rec_goods_layout);
  }
}
