/*
 * Exposes eight views of the rec_meal_layout layout to code: a RecyclerView, a FrameLayout and six
 * TextViews, each final and marked non-null. The class declares no bindable variables, so it only
 * holds references to these views. The static inflate and bind methods pass DataBindingUtil's
 * default component to the deprecated overloads, which give R.layout.rec_meal_layout to
 * ViewDataBinding to inflate a new hierarchy or bind an existing one.
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.mall.R;

public abstract class RecMealLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView benefitRecycle;

  @NonNull
  public final TextView enterMember;

  @NonNull
  public final FrameLayout layBeMember;

  @NonNull
  public final TextView mealFuliText;

  @NonNull
  public final TextView moreBenefit;

  @NonNull
  public final TextView tvBenefitTian;

  @NonNull
  public final TextView tvBenefitTime;

  @NonNull
  public final TextView tvBenefitTitle;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass must pass them in this order.
   */
  public RecMealLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView benefitRecycle, TextView enterMember, FrameLayout layBeMember,
      TextView mealFuliText, TextView moreBenefit, TextView tvBenefitTian, TextView tvBenefitTime,
      TextView tvBenefitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitRecycle = benefitRecycle;
    this.enterMember = enterMember;
    this.layBeMember = layBeMember;
    this.mealFuliText = mealFuliText;
    this.moreBenefit = moreBenefit;
    this.tvBenefitTian = tvBenefitTian;
    this.tvBenefitTime = tvBenefitTime;
    this.tvBenefitTitle = tvBenefitTitle;
  }

  @NonNull
  public static RecMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecMealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecMealLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from rec_meal_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, which fixes the layout id in one place.
    return ViewDataBinding.<RecMealLayoutBinding>inflateInternal(inflater, R.layout.rec_meal_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecMealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RecMealLayoutBinding>inflateInternal(inflater, R.layout.rec_meal_layout, null, false, component);
  }

  @Deprecated
  public static RecMealLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecMealLayoutBinding)bind(component, view, R.layout.rec_meal_layout);
  }
}
