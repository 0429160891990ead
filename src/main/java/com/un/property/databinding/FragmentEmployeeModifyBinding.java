/*
 * Describes the employee edit layout, fragment_employee_modify: besides typed references to its
 * buttons, text fields, images and plain views, it carries two bindable variables, an editable
 * flag and an EmployeeBeanData record. Callers create it through the static inflate and bind
 * factories, which resolve to ViewDataBinding.inflateInternal or bind with that layout id and fill
 * in DataBindingUtil.getDefaultComponent() when no component is given. The variables are read
 * through plain getters but written only through abstract setters, so a concrete subclass decides
 * how new values are stored and pushed into the views.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;
import com.un.property.entity.data.EmployeeBeanData;

public abstract class FragmentEmployeeModifyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPre;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContactWay;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivRegion;

  @NonNull
  public final ImageView ivReplaceAccount;

  @NonNull
  public final ImageView ivResetPassword;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView tvHintContactWay;

  @NonNull
  public final TextView tvHintMobile;

  @NonNull
  public final TextView tvHintName;

  @NonNull
  public final TextView tvHintPwd;

  @NonNull
  public final TextView tvHintRegion;

  @NonNull
  public final TextView tvHintTakePhotoDown;

  @NonNull
  public final TextView tvHintTakePhotoTop;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  /**
   * Boxed Boolean, so it can be null as well as true or false; getEditable returns whatever was
   * last stored, null included.
   */
  @Bindable
  public Boolean mEditable;

  /**
   * Nullable employee record; this class never assigns it, so it stays null until a subclass's
   * setEmployee stores one.
   */
  @Bindable
  public EmployeeBeanData mEmployee;

  /**
   * Assigns the twenty-six view references in the order they are passed; _localFieldCount goes to
   * the base class unchanged.
   */
  public FragmentEmployeeModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPre, Button btnSave, EditText etContactWay, EditText etName, EditText etPwd,
      ImageView ivRegion, ImageView ivReplaceAccount, ImageView ivResetPassword,
      ImageView ivTakePhoto, TextView tvHintContactWay, TextView tvHintMobile, TextView tvHintName,
      TextView tvHintPwd, TextView tvHintRegion, TextView tvHintTakePhotoDown,
      TextView tvHintTakePhotoTop, TextView tvMobile, TextView tvRegion, TextView tvTip, View v1,
      View v2, View v3, View v4, View v5, View v6, View v7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPre = btnPre;
    this.btnSave = btnSave;
    this.etContactWay = etContactWay;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivRegion = ivRegion;
    this.ivReplaceAccount = ivReplaceAccount;
    this.ivResetPassword = ivResetPassword;
    this.ivTakePhoto = ivTakePhoto;
    this.tvHintContactWay = tvHintContactWay;
    this.tvHintMobile = tvHintMobile;
    this.tvHintName = tvHintName;
    this.tvHintPwd = tvHintPwd;
    this.tvHintRegion = tvHintRegion;
    this.tvHintTakePhotoDown = tvHintTakePhotoDown;
    this.tvHintTakePhotoTop = tvHintTakePhotoTop;
    this.tvMobile = tvMobile;
    this.tvRegion = tvRegion;
    this.tvTip = tvTip;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  @NonNull
  public static FragmentEmployeeModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmployeeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id; attachToRoot true adds the tree to
    // root.
    return ViewDataBinding.<FragmentEmployeeModifyBinding>inflateInternal(inflater, R.layout.fragment_employee_modify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEmployeeModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmployeeModifyBinding>inflateInternal(inflater, R.layout.fragment_employee_modify, null, false, component);
  }

  public static FragmentEmployeeModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmployeeModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, which only works when view is the root of
    // fragment_employee_modify.
    return (FragmentEmployeeModifyBinding)bind(component, view, R.layout.fragment_employee_modify);
  }

  @Nullable
  public Boolean getEditable() {
    // Returns the stored value unchanged, so callers must handle null.
    return mEditable;
  }

  /**
   * Abstract, so each subclass decides how the new value reaches the views.
   */
  public abstract void setEditable(@Nullable Boolean Editable);

  @Nullable
  public EmployeeBeanData getEmployee() {
    return mEmployee;
  }

  /**
   * Setting the employee is left to the subclass, as with setEditable; the annotation allows null.
   */
  public abstract void setEmployee(@Nullable EmployeeBeanData Employee);
}
