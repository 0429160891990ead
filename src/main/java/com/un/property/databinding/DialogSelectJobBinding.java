/*
 * Holds the one LoopView of the dialog_select_job layout and gives two ways to get it: inflating
 * the layout anew, or wrapping a root view already inflated from it. DialogSelectJobBindingImpl
 * fills the field from the views it maps out of the inflated tree.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.loopview.LoopView;
import com.un.property.R;

/**
 * View holder for dialog_select_job: the wheel of job names.
 */
public abstract class DialogSelectJobBinding extends ViewDataBinding {
  @NonNull
  public final LoopView lvJob;

  /**
   * Only subclasses call this, passing the wheel view they looked up in the inflated tree; the
   * field is final, so it is set here once.
   */
  protected DialogSelectJobBinding(Object _bindingComponent, View _root, int _localFieldCount, LoopView lvJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvJob = lvJob;
  }

  @NonNull
  public static DialogSelectJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogSelectJobBinding>inflateInternal(inflater, R.layout.dialog_select_job, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSelectJobBinding bind(@NonNull View view) {
    return (DialogSelectJobBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_select_job);
  }
}
