/*
 * Gives typed access to the views of the adapter_rv_identify row layout, and inflates or attaches
 * that layout. It has no bound variable, so callers fill and toggle these views themselves through
 * the public fields. The constructor receives every view from the concrete subclass once and keeps
 * them as final references. Each inflate and bind overload passes R.layout.adapter_rv_identify to
 * ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public abstract class AdapterRvIdentifyBinding extends ViewDataBinding {
  /**
   * Like every field here, it is non-null by annotation and fixed after construction. Code that
   * hides or shows it changes its visibility, not the reference.
   */
  @NonNull
  public final LinearLayout editLinear;

  /**
   * Typed only as View, so just the base View methods are reachable without a cast.
   */
  @NonNull
  public final View houseInfoDivide;

  @NonNull
  public final RelativeLayout houseInfoRelative;

  @NonNull
  public final TextView identifyAddress;

  @NonNull
  public final ImageView identifyAvatar;

  /**
   * Also a plain View, so it carries no widget-specific API.
   */
  @NonNull
  public final View identifyDivide;

  @NonNull
  public final RelativeLayout identifyHeadRelative;

  @NonNull
  public final ImageView identifyImgCall;

  @NonNull
  public final ImageView identifyImgExpanded;

  /**
   * A TextView whose text is set by the caller. No binding expression writes to it, so a rebind
   * leaves it alone.
   */
  @NonNull
  public final TextView identifyName;

  @NonNull
  public final TextView identifyPass;

  @NonNull
  public final TextView identifyReject;

  @NonNull
  public final RelativeLayout identifyRelative;

  @NonNull
  public final TextView identifyStyle;

  @NonNull
  public final ImageView identifyTypeImg;

  /**
   * A LinearLayout container. Its visibility or children are managed by callers, since this
   * binding evaluates nothing.
   */
  @NonNull
  public final LinearLayout identityExpandedLinear;

  @NonNull
  public final LinearLayout outEditLinear;

  /**
   * Together with the other tv fields, a TextView the caller fills directly. There is no stored
   * data, so a recycled row keeps whatever text was last set until the caller overwrites it.
   */
  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyTimeName;

  @NonNull
  public final TextView tvFamilyAddress;

  @NonNull
  public final TextView tvFamilyAddressName;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvHouseInfoName;

  @NonNull
  public final TextView tvIdentityInfo;

  @NonNull
  public final TextView tvIdentityInfoName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNum;

  /**
   * Receives all views in one fixed parameter order. Reordering these parameters would require the
   * subclass to pass its slots in the new order, or the views would land in the wrong fields.
   */
  public AdapterRvIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editLinear, View houseInfoDivide, RelativeLayout houseInfoRelative,
      TextView identifyAddress, ImageView identifyAvatar, View identifyDivide,
      RelativeLayout identifyHeadRelative, ImageView identifyImgCall, ImageView identifyImgExpanded,
      TextView identifyName, TextView identifyPass, TextView identifyReject,
      RelativeLayout identifyRelative, TextView identifyStyle, ImageView identifyTypeImg,
      LinearLayout identityExpandedLinear, LinearLayout outEditLinear, TextView tvApplyTime,
      TextView tvApplyTimeName, TextView tvFamilyAddress, TextView tvFamilyAddressName,
      TextView tvHouseInfo, TextView tvHouseInfoName, TextView tvIdentityInfo,
      TextView tvIdentityInfoName, TextView tvPhone, TextView tvPhoneNum) {
    // The base class keeps the component and root, and sizes its observed-field list from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.editLinear = editLinear;
    this.houseInfoDivide = houseInfoDivide;
    this.houseInfoRelative = houseInfoRelative;
    this.identifyAddress = identifyAddress;
    this.identifyAvatar = identifyAvatar;
    this.identifyDivide = identifyDivide;
    this.identifyHeadRelative = identifyHeadRelative;
    this.identifyImgCall = identifyImgCall;
    this.identifyImgExpanded = identifyImgExpanded;
    this.identifyName = identifyName;
    this.identifyPass = identifyPass;
    this.identifyReject = identifyReject;
    this.identifyRelative = identifyRelative;
    this.identifyStyle = identifyStyle;
    this.identifyTypeImg = identifyTypeImg;
    this.identityExpandedLinear = identityExpandedLinear;
    this.outEditLinear = outEditLinear;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyTimeName = tvApplyTimeName;
    this.tvFamilyAddress = tvFamilyAddress;
    this.tvFamilyAddressName = tvFamilyAddressName;
    this.tvHouseInfo = tvHouseInfo;
    this.tvHouseInfoName = tvHouseInfoName;
    this.tvIdentityInfo = tvIdentityInfo;
    this.tvIdentityInfoName = tvIdentityInfoName;
    this.tvPhone = tvPhone;
    this.tvPhoneNum = tvPhoneNum;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container.
   */
  @NonNull
  public static AdapterRvIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a row, the RecyclerView passed as parent with attachToParent false supplies layout params
   * without adding the view. RecyclerView adds the view itself later.
   */
  @NonNull
  public static AdapterRvIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. The three-argument form delegates here with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static AdapterRvIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AdapterRvIdentifyBinding>inflateInternal(inflater, R.layout.adapter_rv_identify, parent, attachToParent, component);
  }

  /**
   * Overload that takes a component and always inflates detached, with a null parent.
   */
  @NonNull
  @Deprecated
  public static AdapterRvIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRvIdentifyBinding>inflateInternal(inflater, R.layout.adapter_rv_identify, null, false, component);
  }

  /**
   * Wraps a root already inflated from adapter_rv_identify, such as a view held by a recycled
   * holder, instead of inflating again.
   */
  public static AdapterRvIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component. bind(View) forwards here with the default
   * component.
   */
  @Deprecated
  public static AdapterRvIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRvIdentifyBinding)bind(component, view, R.layout.adapter_rv_identify);
  }
}
