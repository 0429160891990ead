/*
 * Gives typed access to the eight named views of the activity_scan_success layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil's default component and
 * falls through to an overload that calls inflateInternal or the base bind. The fields are final
 * and set once in the constructor, so a binding keeps pointing at the views it was built with.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout;

public abstract class ActivityScanSuccessBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEditName;

  /**
   * Called root, but this is the RelativeLayout field, separate from the _root view passed to the
   * constructor; the Impl class fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView scanSuccessImg;

  @NonNull
  public final LinearLayout scanSuccessInput;

  @NonNull
  public final TextView scanSuccessOneDesc;

  @NonNull
  public final StandardTitleHeadLayout scanSuccessTitleLayout;

  @NonNull
  public final TextView scanSuccessTwoDesc;

  @NonNull
  public final TextView tvBtnSave;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding listens to;
   * each view argument is stored as passed.
   */
  public ActivityScanSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEditName, RelativeLayout root, ImageView scanSuccessImg,
      LinearLayout scanSuccessInput, TextView scanSuccessOneDesc,
      StandardTitleHeadLayout scanSuccessTitleLayout, TextView scanSuccessTwoDesc,
      TextView tvBtnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEditName = etEditName;
    this.root = root;
    this.scanSuccessImg = scanSuccessImg;
    this.scanSuccessInput = scanSuccessInput;
    this.scanSuccessOneDesc = scanSuccessOneDesc;
    this.scanSuccessTitleLayout = scanSuccessTitleLayout;
    this.scanSuccessTwoDesc = scanSuccessTwoDesc;
    this.tvBtnSave = tvBtnSave;
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent and attachToRoot false, so
    // the new hierarchy starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_scan_success and returns its binding; with
    // attachToRoot true the views are added to root, with false root only supplies layout params.
    return ViewDataBinding.<ActivityScanSuccessBinding>inflateInternal(inflater, R.layout.activity_scan_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanSuccessBinding>inflateInternal(inflater, R.layout.activity_scan_success, null, false, component);
  }

  public static ActivityScanSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build or return for this view, so the
    // view is expected to come from activity_scan_success.
    return (ActivityScanSuccessBinding)bind(component, view, R.layout.activity_scan_success);
  }
}
