/*
 * Wraps the views of the layout fragment_employee_add_sms_check so callers can reach them as typed
 * final fields instead of looking them up by id. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout, and the bind overloads attach to an already
 * inflated view. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the one that takes it.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public abstract class FragmentEmployeeAddSmsCheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etSms;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvHintMobile;

  @NonNull
  public final TextView tvHintSms;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Only stores the views it is given; the caller decides which view fills which field, and
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentEmployeeAddSmsCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etSms, LinearLayout llInput,
      TextView tvGetSms, TextView tvHintMobile, TextView tvHintSms, TextView tvMobile, View v1,
      View v2, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etSms = etSms;
    this.llInput = llInput;
    this.tvGetSms = tvGetSms;
    this.tvHintMobile = tvHintMobile;
    this.tvHintSms = tvHintSms;
    this.tvMobile = tvMobile;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @NonNull
  public static FragmentEmployeeAddSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployeeAddSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeAddSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEmployeeAddSmsCheckBinding>inflateInternal(inflater, R.layout.fragment_employee_add_sms_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeAddSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeAddSmsCheckBinding>inflateInternal(inflater, R.layout.fragment_employee_add_sms_check, null, false, component);
  }

  public static FragmentEmployeeAddSmsCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeAddSmsCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_employee_add_sms_check; the layout id is
    // passed so the matching binding is chosen.
    return (FragmentEmployeeAddSmsCheckBinding)bind(component, view, R.layout.fragment_employee_add_sms_check);
  }
}
