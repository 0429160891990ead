/*
 * Holds final references to the views of R.layout.activity_pre_member, including the CheckBox
 * preMemberCheck and the muXieyiLinear row, and the static factories for that layout. inflate
 * without a component passes DataBindingUtil's default component to the deprecated overloads,
 * which call inflateInternal with the layout id; bind reaches ViewDataBinding.bind the same way.
 * The class declares no bindable variables, so callers set values on these views directly rather
 * than through setVariable.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityPreMemberBinding extends ViewDataBinding {
  /**
   * cardHeadFrame, cardHeadKaikaRelative, cardPermsRecycler, cardScroll and cardTitle have the
   * same names and types as fields of ActivityMemberBinding. The two classes are still unrelated
   * types, so code written for one binding cannot be given the other.
   */
  @NonNull
  public final FrameLayout cardHeadFrame;

  @NonNull
  public final RelativeLayout cardHeadKaikaRelative;

  /**
   * Nothing here sets an adapter or layout manager on cardPermsRecycler. Callers attach both
   * before it can show items.
   */
  @NonNull
  public final RecyclerView cardPermsRecycler;

  @NonNull
  public final NestedScrollView cardScroll;

  @NonNull
  public final MallTitleWithDot cardTitle;

  @NonNull
  public final LinearLayout muXieyiLinear;

  @NonNull
  public final TextView preMemberActiveTip;

  /**
   * preMemberCheck is the only CheckBox. Its checked state lives only in the view, since no field
   * here records it.
   */
  @NonNull
  public final CheckBox preMemberCheck;

  @NonNull
  public final TextView preMemberDesc;

  @NonNull
  public final TextView preMemberHadSale;

  @NonNull
  public final ImageView preMemberM;

  @NonNull
  public final TextView preMemberMidTip;

  /**
   * preMemberMoney, preMemberMoneySign, preMemberMoneyRightDesc and preMemberOriginPrice are
   * separate TextViews, and this class applies no formatting, so each is set on its own.
   */
  @NonNull
  public final TextView preMemberMoney;

  @NonNull
  public final TextView preMemberMoneyRightDesc;

  @NonNull
  public final TextView preMemberMoneySign;

  @NonNull
  public final TextView preMemberOriginPrice;

  @NonNull
  public final TextView preMemberPreSale;

  @NonNull
  public final AppCompatImageView preMemberQuestion;

  @NonNull
  public final TextView preMemberRemain;

  @NonNull
  public final TextView preMemberRightTip;

  @NonNull
  public final TextView preMemberSlogan;

  @NonNull
  public final TextView preMemberTitle;

  @NonNull
  public final TextView preMemberUrl;

  /**
   * Views arrive in field-declaration order, and a subclass must pass them in that order. Most are
   * TextViews, so a swap would compile but wire the wrong view.
   */
  public ActivityPreMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardHeadFrame, RelativeLayout cardHeadKaikaRelative,
      RecyclerView cardPermsRecycler, NestedScrollView cardScroll, MallTitleWithDot cardTitle,
      LinearLayout muXieyiLinear, TextView preMemberActiveTip, CheckBox preMemberCheck,
      TextView preMemberDesc, TextView preMemberHadSale, ImageView preMemberM,
      TextView preMemberMidTip, TextView preMemberMoney, TextView preMemberMoneyRightDesc,
      TextView preMemberMoneySign, TextView preMemberOriginPrice, TextView preMemberPreSale,
      AppCompatImageView preMemberQuestion, TextView preMemberRemain, TextView preMemberRightTip,
      TextView preMemberSlogan, TextView preMemberTitle, TextView preMemberUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeadFrame = cardHeadFrame;
    this.cardHeadKaikaRelative = cardHeadKaikaRelative;
    this.cardPermsRecycler = cardPermsRecycler;
    this.cardScroll = cardScroll;
    this.cardTitle = cardTitle;
    this.muXieyiLinear = muXieyiLinear;
    this.preMemberActiveTip = preMemberActiveTip;
    this.preMemberCheck = preMemberCheck;
    this.preMemberDesc = preMemberDesc;
    this.preMemberHadSale = preMemberHadSale;
    this.preMemberM = preMemberM;
    this.preMemberMidTip = preMemberMidTip;
    this.preMemberMoney = preMemberMoney;
    this.preMemberMoneyRightDesc = preMemberMoneyRightDesc;
    this.preMemberMoneySign = preMemberMoneySign;
    this.preMemberOriginPrice = preMemberOriginPrice;
    this.preMemberPreSale = preMemberPreSale;
    this.preMemberQuestion = preMemberQuestion;
    this.preMemberRemain = preMemberRemain;
    this.preMemberRightTip = preMemberRightTip;
    this.preMemberSlogan = preMemberSlogan;
    this.preMemberTitle = preMemberTitle;
    this.preMemberUrl = preMemberUrl;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated root is added to root before
   * it is returned.
   */
  @NonNull
  public static ActivityPreMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreMemberBinding>inflateInternal(inflater, R.layout.activity_pre_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPreMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreMemberBinding>inflateInternal(inflater, R.layout.activity_pre_member, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pre_member layout, and the cast assumes the bind
   * result has this type.
   */
  public static ActivityPreMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreMemberBinding)bind(component, view, R.layout.activity_pre_member);
  }
}
