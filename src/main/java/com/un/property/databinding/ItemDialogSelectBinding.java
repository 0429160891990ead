/*
 * Exposes the two views of one item_dialog_select row, the cbSelect check box and the tvContent
 * text. The binding is created either by inflating the layout, with or without a parent, or by
 * wrapping a root already inflated from it. ItemDialogSelectBindingImpl supplies both views from
 * its id lookup.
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
 * View holder for item_dialog_select.
 */
public abstract class ItemDialogSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Only subclasses call this; both views are stored once in final fields.
   */
  protected ItemDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, R.layout.item_dialog_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is not attached, and the root's layout_ attributes are not turned
    // into layout parameters.
    return ViewDataBinding.<ItemDialogSelectBinding>inflateInternal(inflater, R.layout.item_dialog_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDialogSelectBinding bind(@NonNull View view) {
    return (ItemDialogSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_select);
  }
}
