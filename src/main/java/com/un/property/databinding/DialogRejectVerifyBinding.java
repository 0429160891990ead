/*
 * Typed holder for the dialog_reject_verify layout. It holds an EditText, a count TextView, and
 * cancel and confirm TextViews. The subclass finds the four views by id and passes them in, where
 * they become final fields. Callers reach it through inflate for a new tree or bind for an
 * existing one, both with the default binding component. Keeping the count text in step with the
 * EditText is left to the holder's user.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

/**
 * View holder for dialog_reject_verify.
 */
public abstract class DialogRejectVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText dialogEdit;

  @NonNull
  public final android.widget.TextView dialogLimitCurrentCount;

  @NonNull
  public final android.widget.TextView dialogCancel;

  @NonNull
  public final android.widget.TextView dialogConfirm;

  /**
   * The views come from the subclass's bindings array in slot order 1 to 4.
   */
  protected DialogRejectVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText dialogEdit, android.widget.TextView dialogLimitCurrentCount, android.widget.TextView dialogCancel, android.widget.TextView dialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEdit = dialogEdit;
    this.dialogLimitCurrentCount = dialogLimitCurrentCount;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  @NonNull
  public static DialogRejectVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. False only borrows root's layout parameters.
    return ViewDataBinding.<DialogRejectVerifyBinding>inflateInternal(inflater, R.layout.dialog_reject_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRejectVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied yet.
    return ViewDataBinding.<DialogRejectVerifyBinding>inflateInternal(inflater, R.layout.dialog_reject_verify, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRejectVerifyBinding bind(@NonNull View view) {
    // Wraps an already inflated dialog_reject_verify view, using the default component and this
    // layout id.
    return (DialogRejectVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_reject_verify);
  }
}
