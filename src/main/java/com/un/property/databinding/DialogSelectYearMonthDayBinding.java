/*
 * Abstract data-binding class for the dialog_select_year_month_day layout. It keeps three LoopView
 * wheels for year, month and day alongside the title, tips, start and end time texts and line
 * views, all as final fields. A subclass such as DialogSelectYearMonthDayBindingImpl finds these
 * views in the inflated tree and passes them to the constructor. The static inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or bind with this layout id, substituting
 * DataBindingUtil's default component when the caller gives none.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;
import com.un.property.ui.widget.loopview.LoopView;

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
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because nothing
   * is observed.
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

  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and no attaching, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; a non-null parent also gives the root its
    // layout parameters.
    return ViewDataBinding.<DialogSelectYearMonthDayBinding>inflateInternal(inflater, R.layout.dialog_select_year_month_day, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectYearMonthDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectYearMonthDayBinding>inflateInternal(inflater, R.layout.dialog_select_year_month_day, null, false, component);
  }

  /**
   * For a view already inflated from dialog_select_year_month_day, instead of inflating again.
   */
  public static DialogSelectYearMonthDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectYearMonthDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is dialog_select_year_month_day.
    return (DialogSelectYearMonthDayBinding)bind(component, view, R.layout.dialog_select_year_month_day);
  }
}
