/*
 * Exposes the views of the dialog_select_year_month_day layout as final fields: three LoopView
 * widgets, several TextViews and plain View elements. It also provides static factories that
 * create the binding. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads. Those pass the fixed layout id to ViewDataBinding's bind or
 * inflateInternal and cast the returned binding to this type. Each field is set once in the
 * constructor from views passed in already located.
 */
package com.un.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.R;
import com.un.base.ui.widget.loopview.LoopView;

public abstract class DialogSelectYearMonthDayBinding extends ViewDataBinding {
  @NonNull
  public final LoopView loopViewDay;

  @NonNull
  public final LoopView loopViewMonth;

  @NonNull
  public final LoopView loopViewYear;

  @NonNull
  public final TextView timeComplement;

  @NonNull
  public final View timeEndLine;

  @NonNull
  public final TextView timeEndTV;

  @NonNull
  public final TextView timeEndTip;

  @NonNull
  public final View timeLineDivide;

  @NonNull
  public final View timeStartLine;

  @NonNull
  public final TextView timeStartTV;

  @NonNull
  public final TextView timeStartTip;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final View timeZhi;

  /**
   * Parameters are taken in a fixed order. The three LoopView parameters are adjacent and of one
   * type, so swapping loopViewDay, loopViewMonth or loopViewYear at a call site compiles but
   * misplaces the views.
   */
  public DialogSelectYearMonthDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoopView loopViewDay, LoopView loopViewMonth, LoopView loopViewYear,
      TextView timeComplement, View timeEndLine, TextView timeEndTV, TextView timeEndTip,
      View timeLineDivide, View timeStartLine, TextView timeStartTV, TextView timeStartTip,
      TextView timeTitle, View timeZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopViewDay = loopViewDay;
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.timeComplement = timeComplement;
    this.timeEndLine = timeEndLine;
    this.timeEndTV = timeEndTV;
    this.timeEndTip = timeEndTip;
    this.timeLineDivide = timeLineDivide;
    this.timeStartLine = timeStartLine;
    this.timeStartTV = timeStartTV;
    this.timeStartTip = timeStartTip;
    this.timeTitle = timeTitle;
    this.timeZhi = timeZhi;
  }

  public static DialogSelectYearMonthDayBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads without a
    // component argument use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectYearMonthDayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this type.
    return (DialogSelectYearMonthDayBinding)bind(component, view, R.layout.dialog_select_year_month_day);
  }

  @Deprecated
  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return (DialogSelectYearMonthDayBinding)inflateInternal(inflater, R.layout.dialog_select_year_month_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return (DialogSelectYearMonthDayBinding)inflateInternal(inflater, R.layout.dialog_select_year_month_day, null, false, component);
  }
}
