/*
 * Exposes the FrameLayout, two LoopView widgets, two TextViews and a plain View of the
 * dialog_select_year_month layout as final fields, plus static bind and inflate factories.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those pass the fixed layout id to ViewDataBinding and cast the returned
 * binding. All six fields are set once in the constructor.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;
import com.un.base.ui.widget.loopview.LoopView;

public abstract class DialogSelectYearMonthBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final LoopView loopViewMonth;

  @NonNull
  public final LoopView loopViewYear;

  @NonNull
  public final TextView timeComplement;

  @NonNull
  public final View timeLineDivide;

  @NonNull
  public final TextView timeTitle;

  /**
   * The two LoopView parameters are adjacent and of the same type, so swapping loopViewMonth and
   * loopViewYear at a call site compiles but stores each in the other's field.
   */
  public DialogSelectYearMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flDel, LoopView loopViewMonth, LoopView loopViewYear,
      TextView timeComplement, View timeLineDivide, TextView timeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDel = flDel;
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.timeComplement = timeComplement;
    this.timeLineDivide = timeLineDivide;
    this.timeTitle = timeTitle;
  }

  public static DialogSelectYearMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectYearMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (DialogSelectYearMonthBinding)bind(component, view, R.layout.dialog_select_year_month);
  }

  @Deprecated
  @NonNull
  public static DialogSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return (DialogSelectYearMonthBinding)inflateInternal(inflater, R.layout.dialog_select_year_month, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached.
    return (DialogSelectYearMonthBinding)inflateInternal(inflater, R.layout.dialog_select_year_month, null, false, component);
  }
}
