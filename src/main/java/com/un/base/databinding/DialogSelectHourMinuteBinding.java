/*
 * Exposes the views of the dialog_select_hour_minute layout as final fields: two LoopView widgets,
 * several TextViews and plain View elements. It also supplies static factories that create the
 * binding. The non-deprecated bind and inflate overloads fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass the fixed layout id to ViewDataBinding and
 * cast the returned binding to this type. Each field is set once in the constructor from views
 * passed in already located.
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
   * Views must arrive in the declared parameter order. Swapping two adjacent parameters of the
   * same type, such as loopViewHour and loopViewMinute, still compiles but puts each view in the
   * other's field.
   */
  public DialogSelectHourMinuteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoopView loopViewHour, LoopView loopViewMinute, TextView timeComplement,
      View timeEndLine, TextView timeEndTV, TextView timeEndTip, View timeLineDivide,
      View timeStartLine, TextView timeStartTV, TextView timeStartTip, TextView timeTitle,
      View timeZhi) {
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

  public static DialogSelectHourMinuteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectHourMinuteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (DialogSelectHourMinuteBinding)bind(component, view, R.layout.dialog_select_hour_minute);
  }

  @Deprecated
  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectHourMinuteBinding)inflateInternal(inflater, R.layout.dialog_select_hour_minute, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectHourMinuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return (DialogSelectHourMinuteBinding)inflateInternal(inflater, R.layout.dialog_select_hour_minute, null, false, component);
  }
}
