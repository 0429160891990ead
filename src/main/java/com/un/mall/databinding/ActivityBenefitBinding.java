/*
 * Gives typed access to the views of R.layout.activity_benefit and to three bindable values: a
 * progress-bar flag, a text flag and a tips string. The static inflate and bind methods pass that
 * layout id to ViewDataBinding, which builds the concrete binding and calls the constructor with
 * the views it has located. The setters are abstract so that a subclass can record which value
 * changed and schedule a rebind. The getters only read the m-prefixed fields that those setters
 * write.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.mall.R;
import com.un.mall.ui.widget.MallTitleWithDot;

public abstract class ActivityBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefitGoodsTitle;

  @NonNull
  public final RecyclerView benefitRecycle;

  @NonNull
  public final NestedScrollView benefitScroll;

  @NonNull
  public final LinearLayout loadMoreLayout;

  @NonNull
  public final ProgressBar loadMorePb;

  @NonNull
  public final TextView loadMoreTv;

  @NonNull
  public final ImageView moreBenefitImg;

  @NonNull
  public final MallTitleWithDot moreBenefitTitle;

  @NonNull
  public final TextView overText;

  @NonNull
  public final RecyclerView recommendRecycle;

  @Bindable
  public Boolean mHiddenPB;

  @Bindable
  public Boolean mHiddenTV;

  @Bindable
  public String mTips;

  /**
   * The views arrive already located, in the listed order, and are stored unchanged;
   * _localFieldCount is the number of observable fields watched and goes straight to
   * ViewDataBinding.
   */
  public ActivityBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefitGoodsTitle, RecyclerView benefitRecycle, NestedScrollView benefitScroll,
      LinearLayout loadMoreLayout, ProgressBar loadMorePb, TextView loadMoreTv,
      ImageView moreBenefitImg, MallTitleWithDot moreBenefitTitle, TextView overText,
      RecyclerView recommendRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitGoodsTitle = benefitGoodsTitle;
    this.benefitRecycle = benefitRecycle;
    this.benefitScroll = benefitScroll;
    this.loadMoreLayout = loadMoreLayout;
    this.loadMorePb = loadMorePb;
    this.loadMoreTv = loadMoreTv;
    this.moreBenefitImg = moreBenefitImg;
    this.moreBenefitTitle = moreBenefitTitle;
    this.overText = overText;
    this.recommendRecycle = recommendRecycle;
  }

  /**
   * Implementations must store the value in mHiddenPB and request a rebind; reading it back
   * through getHiddenPB triggers no binding.
   */
  public abstract void setHiddenPB(@Nullable Boolean hiddenPB);

  @Nullable
  public Boolean getHiddenPB() {
    return mHiddenPB;
  }

  public abstract void setHiddenTV(@Nullable Boolean hiddenTV);

  @Nullable
  public Boolean getHiddenTV() {
    return mHiddenTV;
  }

  public abstract void setTips(@Nullable String tips);

  @Nullable
  public String getTips() {
    return mTips;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns whatever was installed with setDefaultComponent,
   * which is null unless the app set one.
   */
  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_benefit against root, adds it to root only when
    // attachToRoot is true, and returns the binding for the result.
    return ViewDataBinding.<ActivityBenefitBinding>inflateInternal(inflater, R.layout.activity_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as above, used with the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied, and nothing is attached.
    return ViewDataBinding.<ActivityBenefitBinding>inflateInternal(inflater, R.layout.activity_benefit, null, false, component);
  }

  public static ActivityBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // R.layout.activity_benefit.
    return (ActivityBenefitBinding)bind(component, view, R.layout.activity_benefit);
  }
}
