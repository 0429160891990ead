/*
 * Typed holder for the dialog_see_all_position layout: a RecyclerView and an ImageView, held as
 * final fields. The subclass finds both by id and passes them in. Nothing shown sets an adapter or
 * layout manager on the RecyclerView, so the holder's user must set them. inflate and bind both
 * use the default binding component.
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
 * View holder for dialog_see_all_position.
 */
public abstract class DialogSeeAllPositionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView allPositionRecycler;

  @NonNull
  public final android.widget.ImageView allPositionDel;

  /**
   * The arguments come from slots 1 and 2 of the subclass's bindings array.
   */
  protected DialogSeeAllPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView allPositionRecycler, android.widget.ImageView allPositionDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPositionRecycler = allPositionRecycler;
    this.allPositionDel = allPositionDel;
  }

  @NonNull
  public static DialogSeeAllPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only supplies layout parameters.
    return ViewDataBinding.<DialogSeeAllPositionBinding>inflateInternal(inflater, R.layout.dialog_see_all_position, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSeeAllPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view has no container layout parameters until added.
    return ViewDataBinding.<DialogSeeAllPositionBinding>inflateInternal(inflater, R.layout.dialog_see_all_position, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSeeAllPositionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_see_all_position, using the default component.
    return (DialogSeeAllPositionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_see_all_position);
  }
}
