/*
 * Abstract binding for the activity_change_phone_old layout: view references for phone and code
 * inputs, get-SMS, submit and a tip text, icons, divider lines and a title header. Its static
 * factories inflate or bind that layout through ViewDataBinding. A subclass finds the views and
 * passes them up in constructor order, and they are stored in final fields.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.StandardTitleHeadLayout;

public abstract class ActivityChangePhoneOldBinding extends ViewDataBinding {
  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final StandardTitleHeadLayout layoutHead;

  @NonNull
  public final ImageView phoneCode;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarmTip;

  @NonNull
  public final View viewCodeLine;

  @NonNull
  public final View viewPhoneLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the eleven views are
   * stored exactly as passed, tvWarmTip included.
   */
  public ActivityChangePhoneOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText etPhone, StandardTitleHeadLayout layoutHead, ImageView phoneCode,
      ImageView phoneIcon, TextView phoneTitle, TextView tvGetSms, TextView tvSubmit,
      TextView tvWarmTip, View viewCodeLine, View viewPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.etPhone = etPhone;
    this.layoutHead = layoutHead;
    this.phoneCode = phoneCode;
    this.phoneIcon = phoneIcon;
    this.phoneTitle = phoneTitle;
    this.tvGetSms = tvGetSms;
    this.tvSubmit = tvSubmit;
    this.tvWarmTip = tvWarmTip;
    this.viewCodeLine = viewCodeLine;
    this.viewPhoneLine = viewPhoneLine;
  }

  @NonNull
  public static ActivityChangePhoneOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_change_phone_old and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ActivityChangePhoneOldBinding>inflateInternal(inflater, R.layout.activity_change_phone_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and the caller
    // attaches it.
    return ViewDataBinding.<ActivityChangePhoneOldBinding>inflateInternal(inflater, R.layout.activity_change_phone_old, null, false, component);
  }

  public static ActivityChangePhoneOldBinding bind(@NonNull View view) {
    // Delegates with the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding created for the given view under this layout id, cast to this type.
    return (ActivityChangePhoneOldBinding)bind(component, view, R.layout.activity_change_phone_old);
  }
}
