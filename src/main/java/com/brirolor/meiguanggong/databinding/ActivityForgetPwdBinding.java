/*
 * Holds final references to the password reset screen's views, two bindable values and static
 * methods that inflate or bind the activity_forget_pwd layout. Unlike the face bindings it
 * declares variables, a ForgetPwdModel and a title String. Their abstract setters are left to a
 * subclass, while the getters read the stored fields. Every inflate or bind path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads lacking a component
 * argument use DataBindingUtil.getDefaultComponent.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.login.ForgetPwdModel;
import com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout;

/**
 * Abstract because the setters and the view mapping belong to the subclass; callers use only the
 * fields, getters and setters.
 */
public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText forgetPwdCodeEt;

  @NonNull
  public final LinearLayout forgetPwdCodeLinear;

  @NonNull
  public final TextView forgetPwdConfirm;

  @NonNull
  public final ImageView forgetPwdDel;

  @NonNull
  public final View forgetPwdDivide;

  @NonNull
  public final EditText forgetPwdEt;

  @NonNull
  public final ImageView forgetPwdEye;

  /**
   * Header type from this app's widgets package, a separate class from the header used by the
   * family show binding.
   */
  @NonNull
  public final StandardTitleHeadLayout forgetPwdHead;

  @NonNull
  public final EditText forgetPwdPhoneEt;

  @NonNull
  public final LinearLayout forgetPwdPhoneLinear;

  @NonNull
  public final LinearLayout forgetPwdResetLinear;

  @NonNull
  public final TextView forgetPwdVerifyCode;

  /**
   * Bindable, so layout expressions can read it; it is null until setForgetMode is called.
   */
  @Bindable
  public ForgetPwdModel mForgetMode;

  /**
   * Stays null until setTitle is called; getTitle then returns the value passed in.
   */
  @Bindable
  public String mTitle;

  /**
   * Each of the twelve views is kept as a final field assigned only here.
   */
  public ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText forgetPwdCodeEt, LinearLayout forgetPwdCodeLinear, TextView forgetPwdConfirm,
      ImageView forgetPwdDel, View forgetPwdDivide, EditText forgetPwdEt, ImageView forgetPwdEye,
      StandardTitleHeadLayout forgetPwdHead, EditText forgetPwdPhoneEt,
      LinearLayout forgetPwdPhoneLinear, LinearLayout forgetPwdResetLinear,
      TextView forgetPwdVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPwdCodeEt = forgetPwdCodeEt;
    this.forgetPwdCodeLinear = forgetPwdCodeLinear;
    this.forgetPwdConfirm = forgetPwdConfirm;
    this.forgetPwdDel = forgetPwdDel;
    this.forgetPwdDivide = forgetPwdDivide;
    this.forgetPwdEt = forgetPwdEt;
    this.forgetPwdEye = forgetPwdEye;
    this.forgetPwdHead = forgetPwdHead;
    this.forgetPwdPhoneEt = forgetPwdPhoneEt;
    this.forgetPwdPhoneLinear = forgetPwdPhoneLinear;
    this.forgetPwdResetLinear = forgetPwdResetLinear;
    this.forgetPwdVerifyCode = forgetPwdVerifyCode;
  }

  /**
   * The subclass implements this to store the model and arrange for the bound views to update.
   */
  public abstract void setForgetMode(@Nullable ForgetPwdModel forgetMode);

  @Nullable
  public ForgetPwdModel getForgetMode() {
    // Returns only what the last setForgetMode stored, or null if it was never called.
    return mForgetMode;
  }

  /**
   * Implemented by the subclass; null is allowed.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Reads the field directly, so it shows the last value set, even before a pending rebind has
    // run.
    return mTitle;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and ends in inflateInternal with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type directly.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_forget_pwd.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
