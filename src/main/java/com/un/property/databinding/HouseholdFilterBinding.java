/*
 * Exposes the household_filter views, three validity options and the reset and confirm buttons,
 * plus the selected validity that the subclass turns into the options' selected state. The value
 * is read through getSelectTermOfValidity and written only through the abstract setter, which
 * HouseholdFilterBindingImpl implements to store it and schedule a rebind. The binding can be made
 * by inflating the layout or by wrapping a root of it.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for household_filter.
 */
public abstract class HouseholdFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTermOfValidityAll;

  @NonNull
  public final android.widget.TextView tvTermOfValidity1;

  @NonNull
  public final android.widget.TextView tvTermOfValidity2;

  @NonNull
  public final android.widget.Button btnReset;

  @NonNull
  public final android.widget.Button btnConfirm;

  /**
   * Null means no specific validity was chosen; the subclass selects tvTermOfValidityAll for it,
   * and tvTermOfValidity1 or tvTermOfValidity2 for 1 or 2.
   */
  @Bindable
  protected Integer mSelectTermOfValidity;

  /**
   * Only subclasses call this, with the five views they looked up by id.
   */
  protected HouseholdFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTermOfValidityAll, android.widget.TextView tvTermOfValidity1, android.widget.TextView tvTermOfValidity2, android.widget.Button btnReset, android.widget.Button btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermOfValidityAll = tvTermOfValidityAll;
    this.tvTermOfValidity1 = tvTermOfValidity1;
    this.tvTermOfValidity2 = tvTermOfValidity2;
    this.btnReset = btnReset;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setSelectTermOfValidity(@Nullable Integer selectTermOfValidity);

  /**
   * Returns the last value passed to the setter, which may be null.
   */
  @Nullable
  public Integer getSelectTermOfValidity() {
    return mSelectTermOfValidity;
  }

  @NonNull
  public static HouseholdFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<HouseholdFilterBinding>inflateInternal(inflater, R.layout.household_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseholdFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HouseholdFilterBinding>inflateInternal(inflater, R.layout.household_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HouseholdFilterBinding bind(@NonNull View view) {
    return (HouseholdFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.household_filter);
  }
}
