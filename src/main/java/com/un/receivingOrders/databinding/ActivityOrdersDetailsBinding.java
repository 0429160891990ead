/*
 * Exposes the views of the activity_orders_details layout as final fields and holds ten nullable
 * bindable variables: nine Strings and one Boolean. Each variable pairs an abstract setter, left
 * to a subclass, with a getter that returns its m-prefixed field directly. A value therefore reads
 * as null until the subclass's setter stores one. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_orders_details.
 */
package com.un.receivingOrders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.view.RoundImageView;
import com.un.receivingOrders.R;

public abstract class ActivityOrdersDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGrabbingOrders;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing.
   * contentBottomLine, leftPadding and rightPadding are exposed like any other view.
   */
  @NonNull
  public final Guideline contentBottomLine;

  /**
   * Typed as LayoutFileTemplateBinding rather than as a View, so views inside this entry are
   * reached through inGate's own fields.
   */
  @NonNull
  public final LayoutFileTemplateBinding inGate;

  @NonNull
  public final RoundImageView ivContentImage;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Guideline leftPadding;

  @NonNull
  public final LinearLayout llUploaded;

  @NonNull
  public final Guideline rightPadding;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as a plain LinearLayout, unlike the StandardTitleHeadLayout used for the title in
   * activity_order_list.
   */
  @NonNull
  public final LinearLayout standardTitleHeadLayout;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvGateName;

  @NonNull
  public final TextView tvOrdersTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The only Boolean variable; the other nine are Strings. All ten start as null.
   */
  @Bindable
  public Boolean mAdopt;

  @Bindable
  public String mAmountReceived;

  @Bindable
  public String mContentImageUrl;

  @Bindable
  public String mContentText;

  @Bindable
  public String mGateName;

  @Bindable
  public String mMemory;

  @Bindable
  public String mSubmitBtnName;

  @Bindable
  public String mTime;

  @Bindable
  public String mTitle;

  @Bindable
  public String mUnitUploadProgress;

  /**
   * Parameters follow the alphabetical order of the field names and are stored one to one. The
   * caller decides which view fills each slot, so adding a view means changing this signature and
   * every caller.
   */
  public ActivityOrdersDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGrabbingOrders, Guideline contentBottomLine, LayoutFileTemplateBinding inGate,
      RoundImageView ivContentImage, ImageView ivCustomerService, ImageView ivShare,
      Guideline leftPadding, LinearLayout llUploaded, Guideline rightPadding, RecyclerView rvList,
      LinearLayout standardTitleHeadLayout, NestedScrollView svContent, TextView textView,
      TextView tvContext, TextView tvGateName, TextView tvOrdersTitle, View vLine) {
    // _localFieldCount is passed to ViewDataBinding as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrabbingOrders = btnGrabbingOrders;
    this.contentBottomLine = contentBottomLine;
    this.inGate = inGate;
    this.ivContentImage = ivContentImage;
    this.ivCustomerService = ivCustomerService;
    this.ivShare = ivShare;
    this.leftPadding = leftPadding;
    this.llUploaded = llUploaded;
    this.rightPadding = rightPadding;
    this.rvList = rvList;
    this.standardTitleHeadLayout = standardTitleHeadLayout;
    this.svContent = svContent;
    this.textView = textView;
    this.tvContext = tvContext;
    this.tvGateName = tvGateName;
    this.tvOrdersTitle = tvOrdersTitle;
    this.vLine = vLine;
  }

  /**
   * Implemented by a subclass; getAdopt returns whatever that implementation stores in mAdopt.
   */
  public abstract void setAdopt(@Nullable Boolean adopt);

  @Nullable
  public Boolean getAdopt() {
    return mAdopt;
  }

  /**
   * The same pattern holds for the nine String variables below: an abstract setter, then a getter
   * that reads the field with no conversion.
   */
  public abstract void setAmountReceived(@Nullable String amountReceived);

  @Nullable
  public String getAmountReceived() {
    return mAmountReceived;
  }

  public abstract void setContentImageUrl(@Nullable String contentImageUrl);

  @Nullable
  public String getContentImageUrl() {
    return mContentImageUrl;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  public abstract void setGateName(@Nullable String gateName);

  @Nullable
  public String getGateName() {
    return mGateName;
  }

  public abstract void setMemory(@Nullable String memory);

  @Nullable
  public String getMemory() {
    return mMemory;
  }

  public abstract void setSubmitBtnName(@Nullable String submitBtnName);

  @Nullable
  public String getSubmitBtnName() {
    return mSubmitBtnName;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Last of the variable setters; getUnitUploadProgress returns mUnitUploadProgress unchanged,
   * including null.
   */
  public abstract void setUnitUploadProgress(@Nullable String unitUploadProgress);

  @Nullable
  public String getUnitUploadProgress() {
    return mUnitUploadProgress;
  }

  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_orders_details through ViewDataBinding.inflateInternal. root only supplies
    // layout params when attachToRoot is false.
    return ViewDataBinding.<ActivityOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_orders_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned binding's root view unattached.
    return ViewDataBinding.<ActivityOrdersDetailsBinding>inflateInternal(inflater, R.layout.activity_orders_details, null, false, component);
  }

  public static ActivityOrdersDetailsBinding bind(@NonNull View view) {
    // Uses the default component. The overload below does the lookup for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdersDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for activity_orders_details to this type.
    return (ActivityOrdersDetailsBinding)bind(component, view, R.layout.activity_orders_details);
  }
}
