/*
 * Typed holder for the dialog_create_position layout. It holds a title, two EditTexts, a plain
 * View divider, a switch TextView, and cancel and confirm TextViews. The subclass finds the seven
 * views by id and passes them to the constructor, where they become final fields. inflate builds a
 * new tree and bind wraps an existing one, both with the default binding component. Reading input
 * and handling clicks is left to the code that holds this binding.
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
 * View holder for dialog_create_position.
 */
public abstract class DialogCreatePositionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogTitle;

  @NonNull
  public final android.widget.EditText dialogEdit;

  @NonNull
  public final android.view.View colDivide;

  @NonNull
  public final android.widget.EditText dialogPositionCol;

  @NonNull
  public final android.widget.TextView dialogPositionSwitch;

  @NonNull
  public final android.widget.TextView dialogCancel;

  @NonNull
  public final android.widget.TextView dialogConfirm;

  /**
   * The seven views arrive in slot order 1 to 7, already cast by the subclass.
   */
  protected DialogCreatePositionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogTitle, android.widget.EditText dialogEdit, android.view.View colDivide, android.widget.EditText dialogPositionCol, android.widget.TextView dialogPositionSwitch, android.widget.TextView dialogCancel, android.widget.TextView dialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTitle = dialogTitle;
    this.dialogEdit = dialogEdit;
    this.colDivide = colDivide;
    this.dialogPositionCol = dialogPositionCol;
    this.dialogPositionSwitch = dialogPositionSwitch;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
  }

  @NonNull
  public static DialogCreatePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only provides layout parameters.
    return ViewDataBinding.<DialogCreatePositionBinding>inflateInternal(inflater, R.layout.dialog_create_position, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreatePositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view has no layout parameters from a container until one adds it.
    return ViewDataBinding.<DialogCreatePositionBinding>inflateInternal(inflater, R.layout.dialog_create_position, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCreatePositionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_create_position, using the default component and
    // this layout id.
    return (DialogCreatePositionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_create_position);
  }
}
