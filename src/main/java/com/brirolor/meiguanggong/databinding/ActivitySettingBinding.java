/*
 * Gives typed access to the views of the activity_setting layout together with six nullable
 * Boolean variables marked @Bindable, plus the standard inflate and bind factories. Many views
 * come in repeated groups: under each of five mi* prefixes a ConstraintLayout with an ImageView
 * and TextViews, the miSelf group lacking a bottom text, alongside two RelativeLayout rows, three
 * Switch controls and standalone TextViews. Each variable has a concrete getter that reads its
 * field and an abstract setter, so a subclass decides how a new value is stored and reaches the
 * layout. Factories without a component argument add DataBindingUtil's default component.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layChangePhone;

  @NonNull
  public final TextView miAlwaysArrow;

  @NonNull
  public final ImageView miAlwaysImg;

  /**
   * Container of the miAlways group; the container, image, text, bottom text and arrow pattern
   * repeats for miBg, miFloat and miLock, while miSelf has no bottom text.
   */
  @NonNull
  public final ConstraintLayout miAlwaysNotice;

  @NonNull
  public final TextView miAlwaysText;

  @NonNull
  public final TextView miAlwaysTextBottom;

  @NonNull
  public final ConstraintLayout miBg;

  @NonNull
  public final TextView miBgArrow;

  @NonNull
  public final ImageView miBgImg;

  @NonNull
  public final TextView miBgText;

  @NonNull
  public final TextView miBgTextBottom;

  @NonNull
  public final ConstraintLayout miFloat;

  @NonNull
  public final TextView miFloatArrow;

  @NonNull
  public final ImageView miFloatImg;

  @NonNull
  public final TextView miFloatText;

  @NonNull
  public final TextView miFloatTextBottom;

  @NonNull
  public final ConstraintLayout miLock;

  @NonNull
  public final TextView miLockArrow;

  @NonNull
  public final ImageView miLockImg;

  @NonNull
  public final TextView miLockText;

  @NonNull
  public final TextView miLockTextBottom;

  @NonNull
  public final ConstraintLayout miSelf;

  @NonNull
  public final TextView miSelfArrow;

  @NonNull
  public final ImageView miSelfImg;

  @NonNull
  public final TextView miSelfText;

  @NonNull
  public final RelativeLayout rlAppNotice;

  @NonNull
  public final RelativeLayout rlAppService;

  /**
   * Plain android.widget.Switch from the platform, as imported; each of the three switch fields
   * holds the control itself, and its checked state is read or set through it.
   */
  @NonNull
  public final Switch switchContact;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final Switch switchService;

  @NonNull
  public final TextView tvAllowLockScreenDisplay;

  @NonNull
  public final TextView tvAppNoticeText;

  @NonNull
  public final TextView tvAppServiceText;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvCommitLog;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShowOnOverlay;

  @NonNull
  public final TextView tvUnBindHouse;

  @Bindable
  public Boolean mMiIsAlwaysNotice;

  @Bindable
  public Boolean mMiIsBackground;

  @Bindable
  public Boolean mMiIsFloating;

  @Bindable
  public Boolean mMiIsLockShow;

  @Bindable
  public Boolean mMiIsSelfLaunch;

  /**
   * Has no mi prefix, unlike the other five variables, so its accessors are getIsOpenAppNotice and
   * setIsOpenAppNotice.
   */
  @Bindable
  public Boolean mIsOpenAppNotice;

  /**
   * Parameters follow field order; many share a type such as TextView, ImageView or
   * ConstraintLayout, so a positional mix-up compiles but wires the wrong view. The first three go
   * to ViewDataBinding unchanged.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layChangePhone, TextView miAlwaysArrow, ImageView miAlwaysImg,
      ConstraintLayout miAlwaysNotice, TextView miAlwaysText, TextView miAlwaysTextBottom,
      ConstraintLayout miBg, TextView miBgArrow, ImageView miBgImg, TextView miBgText,
      TextView miBgTextBottom, ConstraintLayout miFloat, TextView miFloatArrow, ImageView miFloatImg,
      TextView miFloatText, TextView miFloatTextBottom, ConstraintLayout miLock,
      TextView miLockArrow, ImageView miLockImg, TextView miLockText, TextView miLockTextBottom,
      ConstraintLayout miSelf, TextView miSelfArrow, ImageView miSelfImg, TextView miSelfText,
      RelativeLayout rlAppNotice, RelativeLayout rlAppService, Switch switchContact,
      Switch switchNotify, Switch switchService, TextView tvAllowLockScreenDisplay,
      TextView tvAppNoticeText, TextView tvAppServiceText, TextView tvChangePwd,
      TextView tvCommitLog, TextView tvLoginOut, TextView tvPhone, TextView tvShowOnOverlay,
      TextView tvUnBindHouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layChangePhone = layChangePhone;
    this.miAlwaysArrow = miAlwaysArrow;
    this.miAlwaysImg = miAlwaysImg;
    this.miAlwaysNotice = miAlwaysNotice;
    this.miAlwaysText = miAlwaysText;
    this.miAlwaysTextBottom = miAlwaysTextBottom;
    this.miBg = miBg;
    this.miBgArrow = miBgArrow;
    this.miBgImg = miBgImg;
    this.miBgText = miBgText;
    this.miBgTextBottom = miBgTextBottom;
    this.miFloat = miFloat;
    this.miFloatArrow = miFloatArrow;
    this.miFloatImg = miFloatImg;
    this.miFloatText = miFloatText;
    this.miFloatTextBottom = miFloatTextBottom;
    this.miLock = miLock;
    this.miLockArrow = miLockArrow;
    this.miLockImg = miLockImg;
    this.miLockText = miLockText;
    this.miLockTextBottom = miLockTextBottom;
    this.miSelf = miSelf;
    this.miSelfArrow = miSelfArrow;
    this.miSelfImg = miSelfImg;
    this.miSelfText = miSelfText;
    this.rlAppNotice = rlAppNotice;
    this.rlAppService = rlAppService;
    this.switchContact = switchContact;
    this.switchNotify = switchNotify;
    this.switchService = switchService;
    this.tvAllowLockScreenDisplay = tvAllowLockScreenDisplay;
    this.tvAppNoticeText = tvAppNoticeText;
    this.tvAppServiceText = tvAppServiceText;
    this.tvChangePwd = tvChangePwd;
    this.tvCommitLog = tvCommitLog;
    this.tvLoginOut = tvLoginOut;
    this.tvPhone = tvPhone;
    this.tvShowOnOverlay = tvShowOnOverlay;
    this.tvUnBindHouse = tvUnBindHouse;
  }

  /**
   * Returns the stored value as is, null included; nothing here defaults it to false.
   */
  @Nullable
  public Boolean getMiIsAlwaysNotice() {
    return mMiIsAlwaysNotice;
  }

  /**
   * The getter above reads mMiIsAlwaysNotice directly, so an implementation must store the value
   * in that field for getMiIsAlwaysNotice to return it; the other five setters pair with their
   * getters the same way.
   */
  public abstract void setMiIsAlwaysNotice(@Nullable Boolean miIsAlwaysNotice);

  @Nullable
  public Boolean getMiIsBackground() {
    return mMiIsBackground;
  }

  public abstract void setMiIsBackground(@Nullable Boolean miIsBackground);

  @Nullable
  public Boolean getMiIsFloating() {
    return mMiIsFloating;
  }

  public abstract void setMiIsFloating(@Nullable Boolean miIsFloating);

  @Nullable
  public Boolean getMiIsLockShow() {
    return mMiIsLockShow;
  }

  public abstract void setMiIsLockShow(@Nullable Boolean miIsLockShow);

  @Nullable
  public Boolean getMiIsSelfLaunch() {
    return mMiIsSelfLaunch;
  }

  public abstract void setMiIsSelfLaunch(@Nullable Boolean miIsSelfLaunch);

  @Nullable
  public Boolean getIsOpenAppNotice() {
    return mIsOpenAppNotice;
  }

  public abstract void setIsOpenAppNotice(@Nullable Boolean isOpenAppNotice);

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting and returns its binding; with attachToRoot false a
    // non-null root only supplies layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build or return, so the view is expected
    // to come from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
