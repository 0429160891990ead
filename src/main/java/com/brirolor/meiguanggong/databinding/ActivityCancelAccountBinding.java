/*
 * Abstract data-binding class for activity_cancel_account, exposing the cancel button and the
 * phone TextView. It also holds one bindable String, removeAllBindAccount, whose setter is left
 * abstract. ActivityCancelAccountBindingImpl implements that setter so a new value is shown in
 * tvPhone on the next rebind. The static factories inflate or bind the layout through
 * ViewDataBinding, using the default component unless one is given.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this field and also raises a dirty bit; assigning the field
   * directly skips that bit, so tvPhone is not updated.
   */
  @Bindable
  public String mRemoveAllBindAccount;

  @NonNull
  public final Button btnCancelAccount;

  @NonNull
  public final TextView tvPhone;

  public ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelAccount, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelAccount = btnCancelAccount;
    this.tvPhone = tvPhone;
  }

  /**
   * The subclass implementation stores the value, sets a dirty bit, notifies the property change
   * and requests a rebind.
   */
  public abstract void setRemoveAllBindAccount(@Nullable String removeAllBindAccount);

  @Nullable
  public String getRemoveAllBindAccount() {
    return mRemoveAllBindAccount;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }
}
