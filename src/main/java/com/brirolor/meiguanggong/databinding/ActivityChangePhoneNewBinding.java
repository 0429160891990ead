/*
 * Abstract binding for the activity_change_phone_new layout: it holds the view references a screen
 * needs (phone and code inputs, get-SMS and submit texts, icons, divider lines, title header). Its
 * static inflate and bind factories create or look up the concrete binding for that layout. A
 * subclass finds the views and passes them up through the constructor; the fields are final and
 * never reassigned.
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

public abstract class ActivityChangePhoneNewBinding extends ViewDataBinding {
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
  public final View viewCodeLine;

  @NonNull
  public final View viewPhoneLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view is stored
   * exactly as the subclass passes it.
   */
  public ActivityChangePhoneNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCode, EditText etPhone, StandardTitleHeadLayout layoutHead, ImageView phoneCode,
      ImageView phoneIcon, TextView phoneTitle, TextView tvGetSms, TextView tvSubmit,
      View viewCodeLine, View viewPhoneLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCode = edCode;
    this.etPhone = etPhone;
    this.layoutHead = layoutHead;
    this.phoneCode = phoneCode;
    this.phoneIcon = phoneIcon;
    this.phoneTitle = phoneTitle;
    this.tvGetSms = tvGetSms;
    this.tvSubmit = tvSubmit;
    this.viewCodeLine = viewCodeLine;
    this.viewPhoneLine = viewPhoneLine;
  }

  @NonNull
  public static ActivityChangePhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; the other no-component overloads
    // do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout id,
    // typed to this class.
    return ViewDataBinding.<ActivityChangePhoneNewBinding>inflateInternal(inflater, R.layout.activity_change_phone_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePhoneNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not attached, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityChangePhoneNewBinding>inflateInternal(inflater, R.layout.activity_change_phone_new, null, false, component);
  }

  public static ActivityChangePhoneNewBinding bind(@NonNull View view) {
    // Delegates with the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePhoneNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding created for the given view under this layout id, cast to this type.
    return (ActivityChangePhoneNewBinding)bind(component, view, R.layout.activity_change_phone_new);
  }
}
