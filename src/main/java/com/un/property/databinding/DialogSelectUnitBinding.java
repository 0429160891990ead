/*
 * Holds the one RecyclerView of the dialog_select_unit layout and gives two ways to get it:
 * inflating the layout anew, possibly into a parent, or wrapping a root view already inflated from
 * it. DialogSelectUnitBindingImpl supplies the view it finds by id.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.un.property.R;

/**
 * View holder for dialog_select_unit: the list of buildings, then of units.
 */
public abstract class DialogSelectUnitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUnit;

  protected DialogSelectUnitBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnit = rvUnit;
  }

  @NonNull
  public static DialogSelectUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectUnitBinding>inflateInternal(inflater, R.layout.dialog_select_unit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already the root of dialog_select_unit; nothing is inflated here.
   */
  public static DialogSelectUnitBinding bind(@NonNull View view) {
    return (DialogSelectUnitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_unit);
  }
}
