/*
 * Binds the layout_card_select layout to one CardType variable. It exposes three check boxes, two
 * containers, two text views and a selector image as fields. The inflate overloads create the
 * views through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component. The
 * concrete subclass implements setMCardType and also listens to the card itself, so changes the
 * card reports reach the views without calling the setter again.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;
import com.un.mall.bean.CardType;

public abstract class LayoutCardSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckCardPicbg;

  @NonNull
  public final CheckBox ckCardType;

  @NonNull
  public final CheckBox ckPrice;

  /**
   * The subclass finds this container by id only and binds no values to it. The same holds for
   * llMoney.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvDayType;

  @NonNull
  public final TextView tvDepletedMoney;

  @NonNull
  public final ImageView tvSelectorBg;

  /**
   * The subclass registers this card as its observable slot 0. A reported change to checked, or a
   * change to all properties, refreshes the views.
   */
  @Bindable
  public CardType mMCardType;

  /**
   * The views must be passed in this order, matching the slots the subclass reads from its
   * bindings array.
   */
  public LayoutCardSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckCardPicbg, CheckBox ckCardType, CheckBox ckPrice, RelativeLayout llContainer,
      LinearLayout llMoney, TextView tvDayType, TextView tvDepletedMoney, ImageView tvSelectorBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCardPicbg = ckCardPicbg;
    this.ckCardType = ckCardType;
    this.ckPrice = ckPrice;
    this.llContainer = llContainer;
    this.llMoney = llMoney;
    this.tvDayType = tvDayType;
    this.tvDepletedMoney = tvDepletedMoney;
    this.tvSelectorBg = tvSelectorBg;
  }

  @Nullable
  public CardType getMCardType() {
    return mMCardType;
  }

  /**
   * Setting a new card moves the subclass's listener from the old card to the new one and
   * refreshes every bound view.
   */
  public abstract void setMCardType(@Nullable CardType mCardType);

  @NonNull
  public static LayoutCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the layout params come from root but the view
    // is not added to it.
    return ViewDataBinding.<LayoutCardSelectBinding>inflateInternal(inflater, R.layout.layout_card_select, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCardSelectBinding>inflateInternal(inflater, R.layout.layout_card_select, null, false, component);
  }

  public static LayoutCardSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_card_select inflation for the cast to hold.
    return (LayoutCardSelectBinding)bind(component, view, R.layout.layout_card_select);
  }
}
