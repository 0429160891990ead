/*
 * Declares typed access to the item_set_meal layout: six view fields plus the bindable mSetMeal
 * holding the SetMealVo on display. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Both use that layout id and the default component when none is given. Data
 * arrives through setSetMeal, which the subclass implements by storing mSetMeal and scheduling a
 * rebind; getSetMeal reads the same field back.
 */
package com.un.cityPage.databinding;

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

import com.un.cityPage.R;
import com.un.cityPage.http.bean.SetMealVo;

@SuppressWarnings("unused")
public abstract class ItemSetMealBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChildMoney;

  @NonNull
  public final TextView tvMoney;

  /**
   * The shown subclass finds this view by id alone and never changes it while binding.
   */
  @NonNull
  public final TextView tvMoneyIcon;

  @NonNull
  public final TextView tvMoneyIcon2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setSetMeal runs; with null, the subclass sets the texts to null and hides the
   * optional price and text views.
   */
  @Bindable
  public SetMealVo mSetMeal;

  /**
   * Argument order is fixed: the subclass feeds bindings slots 1, 5, 3, 7, 4 and 2 into these six
   * parameters, in that order.
   */
  public ItemSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvChildMoney, TextView tvMoney, TextView tvMoneyIcon,
      TextView tvMoneyIcon2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvChildMoney = tvChildMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyIcon = tvMoneyIcon;
    this.tvMoneyIcon2 = tvMoneyIcon2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetMealBinding>inflateInternal(inflater, R.layout.item_set_meal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetMealBinding>inflateInternal(inflater, R.layout.item_set_meal, null, false, component);
  }

  public static ItemSetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetMealBinding)bind(component, view, R.layout.item_set_meal);
  }

  public abstract void setSetMeal(@Nullable SetMealVo setMeal);

  @Nullable
  public SetMealVo getSetMeal() {
    return mSetMeal;
  }
}
