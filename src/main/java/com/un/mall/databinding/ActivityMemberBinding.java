/*
 * Holds final references to the views of R.layout.activity_member and the static factories that
 * create or attach a binding for that layout. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * the layout id; bind reaches ViewDataBinding.bind the same way. The class has no bindable
 * variables, so its subclass only fills these fields from its mapped view array and runs a fixed
 * first pass.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.mall.R;
import com.un.mall.ui.widget.MallTitleWithDot;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager on cardGoodsRecycler or cardPermsRecycler.
   * Callers must attach both before either list can show items.
   */
  @NonNull
  public final RecyclerView cardGoodsRecycler;

  @NonNull
  public final TextView cardGoodsTitle;

  /**
   * cardGreenBg and cardTitle are the only views the subclass changes during binding, through the
   * notch helpers on its first pass. Every other view keeps its layout state until callers set it.
   */
  @NonNull
  public final ImageView cardGreenBg;

  @NonNull
  public final FrameLayout cardHeadFrame;

  /**
   * The Kaika and Xufei groups each have their own container, title, slogan and question icon.
   * Nothing in this binding sets their visibility, so callers choose which group shows.
   */
  @NonNull
  public final RelativeLayout cardHeadKaikaRelative;

  @NonNull
  public final RelativeLayout cardHeadXufeiRelative;

  @NonNull
  public final TextView cardKaikaKaika;

  @NonNull
  public final TextView cardKaikaOpenPrice;

  @NonNull
  public final LinearLayout cardKaikaPriceLinear;

  @NonNull
  public final AppCompatImageView cardKaikaQuestion;

  @NonNull
  public final TextView cardKaikaSlogan;

  @NonNull
  public final TextView cardKaikaTitle;

  @NonNull
  public final ImageView cardMashangboImg;

  @NonNull
  public final RecyclerView cardPermsRecycler;

  @NonNull
  public final NestedScrollView cardScroll;

  @NonNull
  public final MallTitleWithDot cardTitle;

  @NonNull
  public final TextView cardXufeiCtype;

  @NonNull
  public final TextView cardXufeiExpired;

  @NonNull
  public final TextView cardXufeiExpiredSign;

  @NonNull
  public final ImageView cardXufeiIcon;

  @NonNull
  public final AppCompatImageView cardXufeiQuestion;

  @NonNull
  public final TextView cardXufeiSlogan;

  @NonNull
  public final TextView cardXufeiUsername;

  @NonNull
  public final TextView cardXufeiXufei;

  /**
   * Arguments arrive in field order, not view-slot order; the subclass reads cardGoodsRecycler
   * from slot 24 and cardGreenBg from slot 1. A view added to the layout must take the same
   * position in the parameter list and in the subclass call. Many arguments share a type, so a
   * swap would still compile but wire the wrong view.
   */
  public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardGoodsRecycler, TextView cardGoodsTitle, ImageView cardGreenBg,
      FrameLayout cardHeadFrame, RelativeLayout cardHeadKaikaRelative,
      RelativeLayout cardHeadXufeiRelative, TextView cardKaikaKaika, TextView cardKaikaOpenPrice,
      LinearLayout cardKaikaPriceLinear, AppCompatImageView cardKaikaQuestion,
      TextView cardKaikaSlogan, TextView cardKaikaTitle, ImageView cardMashangboImg,
      RecyclerView cardPermsRecycler, NestedScrollView cardScroll, MallTitleWithDot cardTitle,
      TextView cardXufeiCtype, TextView cardXufeiExpired, TextView cardXufeiExpiredSign,
      ImageView cardXufeiIcon, AppCompatImageView cardXufeiQuestion, TextView cardXufeiSlogan,
      TextView cardXufeiUsername, TextView cardXufeiXufei) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGoodsRecycler = cardGoodsRecycler;
    this.cardGoodsTitle = cardGoodsTitle;
    this.cardGreenBg = cardGreenBg;
    this.cardHeadFrame = cardHeadFrame;
    this.cardHeadKaikaRelative = cardHeadKaikaRelative;
    this.cardHeadXufeiRelative = cardHeadXufeiRelative;
    this.cardKaikaKaika = cardKaikaKaika;
    this.cardKaikaOpenPrice = cardKaikaOpenPrice;
    this.cardKaikaPriceLinear = cardKaikaPriceLinear;
    this.cardKaikaQuestion = cardKaikaQuestion;
    this.cardKaikaSlogan = cardKaikaSlogan;
    this.cardKaikaTitle = cardKaikaTitle;
    this.cardMashangboImg = cardMashangboImg;
    this.cardPermsRecycler = cardPermsRecycler;
    this.cardScroll = cardScroll;
    this.cardTitle = cardTitle;
    this.cardXufeiCtype = cardXufeiCtype;
    this.cardXufeiExpired = cardXufeiExpired;
    this.cardXufeiExpiredSign = cardXufeiExpiredSign;
    this.cardXufeiIcon = cardXufeiIcon;
    this.cardXufeiQuestion = cardXufeiQuestion;
    this.cardXufeiSlogan = cardXufeiSlogan;
    this.cardXufeiUsername = cardXufeiUsername;
    this.cardXufeiXufei = cardXufeiXufei;
  }

  /**
   * With attachToRoot false, the returned root is not added to root, though root still supplies
   * layout parameters. The one-argument form passes no parent at all.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_member layout, and the result of the generic
   * bind is cast to this type.
   */
  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
