/*
 * Gives typed access to the dialog_frag_pwd layout: three FrameLayouts, a close ImageView, two
 * TextViews, and one bindable String variable, pwdOne. The variable is kept in mPwdOne. getPwdOne
 * reads it directly, while setPwdOne is abstract so the subclass can mark the binding dirty and
 * schedule a rebind when the value changes. Instances come from the static inflate overloads,
 * which inflate dialog_frag_pwd, or from bind on an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

@SuppressWarnings("unused")
public abstract class DialogFragPwdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner2;

  @NonNull
  public final FrameLayout flBanner25;

  @NonNull
  public final FrameLayout flBanner3;

  @NonNull
  public final ImageView pwdClose;

  @NonNull
  public final TextView pwdConfirm;

  @NonNull
  public final TextView tvExpiring;

  @Bindable
  public String mPwdOne;

  /**
   * Receives only the view fields. mPwdOne stays null until setPwdOne is called.
   */
  public DialogFragPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner2, FrameLayout flBanner25, FrameLayout flBanner3, ImageView pwdClose,
      TextView pwdConfirm, TextView tvExpiring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner2 = flBanner2;
    this.flBanner25 = flBanner25;
    this.flBanner3 = flBanner3;
    this.pwdClose = pwdClose;
    this.pwdConfirm = pwdConfirm;
    this.tvExpiring = tvExpiring;
  }

  /**
   * The subclass stores the value, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setPwdOne(@Nullable String pwdOne);

  @Nullable
  public String getPwdOne() {
    // Returns the last value set, or null if none has been set.
    return mPwdOne;
  }

  @NonNull
  public static DialogFragPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragPwdBinding>inflateInternal(inflater, R.layout.dialog_frag_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFragPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragPwdBinding>inflateInternal(inflater, R.layout.dialog_frag_pwd, null, false, component);
  }

  public static DialogFragPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for the layout id dialog_frag_pwd to
    // this type.
    return (DialogFragPwdBinding)bind(component, view, R.layout.dialog_frag_pwd);
  }
}
