/*
 * Abstract data-binding class for the dialog_select_hour_minute layout. It holds the dialog's hour
 * and minute LoopView wheels and its title, tip, time text and line views as final fields. The
 * constructor receives every view from a subclass such as DialogSelectHourMinuteBindingImpl, which
 * locates them in the inflated tree. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id; overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class DialogSelectHourMinuteBinding extends ViewDataBinding {
  @NonNull
  public final LoopView loopViewHour;

  @NonNull
  public final LoopView loopViewMinute;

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
   * Views arrive already located; _localFieldCount goes straight to ViewDataBinding as the number
   * of observable fields to track.
   */
  public DialogSelectHourMinuteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopView loopViewHour, LoopView loopViewMinute, TextView timeComplement, View timeEndLine,
      TextView timeEndTV, TextView timeEndTip, View timeLineDivide, View timeStartLine,
      TextView timeStartTV, TextView timeStartTip, TextView timeTitle, View timeZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopViewHour = loopViewHour;
    this.loopViewMinute = loopViewMinute;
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
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload, so the root is not attached and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; a non-null parent also
    // supplies layout parameters when not attaching.
    return ViewDataBinding.<DialogSelectHourMinuteBinding>inflateInternal(inflater, R.layout.dialog_select_hour_minute, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectHourMinuteBinding>inflateInternal(inflater, R.layout.dialog_select_hour_minute, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogSelectHourMinuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHourMinuteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_select_hour_minute.
    return (DialogSelectHourMinuteBinding)bind(component, view, R.layout.dialog_select_hour_minute);
  }
}
