/*
 * Holds the five id'd views of the dialog layout and the two bindable strings. The subclass
 * implements the setters so it can mark changes and request a rebind, and the getters return the
 * last stored value. The inflate and bind factories mirror one another: those without a component
 * use DataBindingUtil's default one, and all of them reach inflateInternal or the base bind with
 * this layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brirolor.meiguanggong.R;

/**
 * Binding for the dialog_user_machine_pwd_layout layout: the password and its confirmation, both
 * bound two ways to the pwd and surePwd strings, and the close, cancel and confirm buttons.
 */
public abstract class DialogUserMachinePwdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etSurePwd;

  @Bindable
  protected String mPwd;

  @Bindable
  protected String mSurePwd;

  /**
   * Only subclasses construct this; the views arrive as cancel, sure, delete, then the two fields.
   */
  protected DialogUserMachinePwdLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSure, ImageView deleteBtn,
      EditText etPwd, EditText etSurePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.deleteBtn = deleteBtn;
    this.etPwd = etPwd;
    this.etSurePwd = etSurePwd;
  }

  /**
   * The implementation must store the value and mark it dirty so the field is rewritten.
   */
  public abstract void setPwd(@Nullable String pwd);

  @Nullable
  public String getPwd() {
    // Once the subclass's text listener is installed, this also reflects what the user typed into
    // etPwd. It is null until a value is set.
    return mPwd;
  }

  public abstract void setSurePwd(@Nullable String surePwd);

  @Nullable
  public String getSurePwd() {
    // Null until setSurePwd runs, either from code or from typing into etSurePwd.
    return mSurePwd;
  }

  @NonNull
  public static DialogUserMachinePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserMachinePwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserMachinePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on the layout id mapping to this binding class.
    return ViewDataBinding.<DialogUserMachinePwdLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_machine_pwd_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserMachinePwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserMachinePwdLayoutBinding>inflateInternal(inflater, R.layout.dialog_user_machine_pwd_layout, null, false, component);
  }

  /**
   * view must be the root of a tree already inflated from dialog_user_machine_pwd_layout.
   */
  public static DialogUserMachinePwdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserMachinePwdLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogUserMachinePwdLayoutBinding)bind(component, view, R.layout.dialog_user_machine_pwd_layout);
  }
}
