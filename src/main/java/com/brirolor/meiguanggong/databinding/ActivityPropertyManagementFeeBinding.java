/*
 * Holds typed references to the views of the property management fee layout, and offers static
 * entry points that build an instance from a layout resource or from a view that is already
 * inflated. Each bind or inflate overload ends in the library's bind or inflateInternal call, with
 * the activity_property_management_fee layout id and a binding component; when the caller gives no
 * component, DataBindingUtil's default is used. The instance returned is a concrete subclass, and
 * it fills the final view fields once through the constructor, so callers can keep the references
 * for the life of the binding.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.StandardTitleHeadLayout;
import com.brirolor.meiguanggong.widgets.payProperty.PayOrderLineView;
import com.un.base.ui.widget.MarkWithNumLimitView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityPropertyManagementFeeBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView payConfirm;

  @NonNull
  public final ImageView payFeeRecordImg;

  @NonNull
  public final View payOrderDivideOne;

  @NonNull
  public final View payOrderDivideThree;

  @NonNull
  public final View payOrderDivideTwo;

  @NonNull
  public final ConstraintLayout payOrderInfoConstraint;

  @NonNull
  public final MarkWithNumLimitView payOrderMarkLimitView;

  @NonNull
  public final EditText payOrderMoneyEdit;

  @NonNull
  public final LinearLayout payOrderMoneyLinear;

  @NonNull
  public final TextView payOrderMoneyTitle;

  @NonNull
  public final PayOrderLineView payOrderPeriod;

  @NonNull
  public final PayOrderLineView payOrderRoom;

  @NonNull
  public final LinearLayout payOrderSignLinear;

  @NonNull
  public final StandardTitleHeadLayout payPropertyHead;

  @NonNull
  public final RecyclerView signRecycler;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * come in alphabetical field order. Three plain View dividers and two PayOrderLineView rows
   * share a type, so a swapped argument still compiles but puts a view in the wrong field.
   */
  public ActivityPropertyManagementFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowlayout, TextView payConfirm, ImageView payFeeRecordImg,
      View payOrderDivideOne, View payOrderDivideThree, View payOrderDivideTwo,
      ConstraintLayout payOrderInfoConstraint, MarkWithNumLimitView payOrderMarkLimitView,
      EditText payOrderMoneyEdit, LinearLayout payOrderMoneyLinear, TextView payOrderMoneyTitle,
      PayOrderLineView payOrderPeriod, PayOrderLineView payOrderRoom,
      LinearLayout payOrderSignLinear, StandardTitleHeadLayout payPropertyHead,
      RecyclerView signRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.payConfirm = payConfirm;
    this.payFeeRecordImg = payFeeRecordImg;
    this.payOrderDivideOne = payOrderDivideOne;
    this.payOrderDivideThree = payOrderDivideThree;
    this.payOrderDivideTwo = payOrderDivideTwo;
    this.payOrderInfoConstraint = payOrderInfoConstraint;
    this.payOrderMarkLimitView = payOrderMarkLimitView;
    this.payOrderMoneyEdit = payOrderMoneyEdit;
    this.payOrderMoneyLinear = payOrderMoneyLinear;
    this.payOrderMoneyTitle = payOrderMoneyTitle;
    this.payOrderPeriod = payOrderPeriod;
    this.payOrderRoom = payOrderRoom;
    this.payOrderSignLinear = payOrderSignLinear;
    this.payPropertyHead = payPropertyHead;
    this.signRecycler = signRecycler;
  }

  /**
   * Binds a view that was already inflated from this layout, using the process-wide default
   * component, which is null unless one was installed through DataBindingUtil.setDefaultComponent.
   */
  public static ActivityPropertyManagementFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyManagementFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // that binding is this type.
    return (ActivityPropertyManagementFeeBinding)bind(component, view, R.layout.activity_property_management_fee);
  }

  @NonNull
  public static ActivityPropertyManagementFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments, this call resolves to the overload that takes an Object component, not a
    // ViewGroup. Inflation therefore runs with a null parent and no attachment, so the root
    // element's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPropertyManagementFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout parameters be built for that ViewGroup. When
    // attachToRoot is true, the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyManagementFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPropertyManagementFeeBinding)inflateInternal(inflater, R.layout.activity_property_management_fee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyManagementFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false, so the caller
    // must add getRoot() to a container itself.
    return (ActivityPropertyManagementFeeBinding)inflateInternal(inflater, R.layout.activity_property_management_fee, null, false, component);
  }
}
