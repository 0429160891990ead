/*
 * Declares the typed view references and the bindable title for the dialog_select_building layout,
 * plus static factories that inflate or bind that layout. Subclasses supply setTitle, while
 * getTitle returns the stored mTitle directly. Every factory ends in inflateInternal or bind with
 * this layout id, and uses the default binding component when none is given.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.receivingOrders.R;

public abstract class DialogSelectBuildingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layDel;

  @NonNull
  public final LinearLayout layTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View vLine;

  /**
   * Read by the implementation's executeBindings. Assign it through setTitle so that the change is
   * flagged and the view is refreshed.
   */
  @Bindable
  public String mTitle;

  /**
   * The view arguments are views already located in the bindings array; this base class only
   * stores them.
   */
  public DialogSelectBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layDel, LinearLayout layTop, RecyclerView rvList, TextView tvFinish,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layDel = layDel;
    this.layTop = layTop;
    this.rvList = rvList;
    this.tvFinish = tvFinish;
    this.vLine = vLine;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBuildingBinding>inflateInternal(inflater, R.layout.dialog_select_building, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectBuildingBinding>inflateInternal(inflater, R.layout.dialog_select_building, null, false, component);
  }

  /**
   * The view passed in must have been inflated from dialog_select_building.
   */
  public static DialogSelectBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectBuildingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectBuildingBinding)bind(component, view, R.layout.dialog_select_building);
  }
}
