/*
 * Gives access to the title TextView and the three RoundImageView pictures of rec_chituma_layout,
 * and holds three ChiTuMaDataBean variables, oneData, twoData and threeData, one per picture. The
 * @Bindable fields hold the current values and the getters read them back. The abstract setters
 * are left to a subclass that stores the value, marks it dirty and schedules a rebind. The static
 * inflate and bind factories create a binding for that layout or attach one to it, defaulting the
 * component to DataBindingUtil.getDefaultComponent().
 */
package com.un.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.mall.R;
import com.un.mall.bean.ChiTuMaDataBean;
import com.un.mall.ui.widget.RoundImageView;

public abstract class RecChitumaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chituTitle;

  @NonNull
  public final RoundImageView chitumaPicOne;

  @NonNull
  public final RoundImageView chitumaPicThree;

  @NonNull
  public final RoundImageView chitumaPicTwo;

  /**
   * Filled through setOneData and read by getOneData and by the subclass when it binds; it starts
   * null and may be set back to null.
   */
  @Bindable
  public ChiTuMaDataBean mOneData;

  @Bindable
  public ChiTuMaDataBean mThreeData;

  @Bindable
  public ChiTuMaDataBean mTwoData;

  /**
   * The three pictures arrive in the order one, three, two, and any subclass must keep that order
   * when passing them up.
   */
  public RecChitumaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chituTitle, RoundImageView chitumaPicOne, RoundImageView chitumaPicThree,
      RoundImageView chitumaPicTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chituTitle = chituTitle;
    this.chitumaPicOne = chitumaPicOne;
    this.chitumaPicThree = chitumaPicThree;
    this.chitumaPicTwo = chitumaPicTwo;
  }

  /**
   * Implementations must store the value in mOneData so that getOneData returns it.
   */
  public abstract void setOneData(@Nullable ChiTuMaDataBean oneData);

  @Nullable
  public ChiTuMaDataBean getOneData() {
    return mOneData;
  }

  public abstract void setThreeData(@Nullable ChiTuMaDataBean threeData);

  @Nullable
  public ChiTuMaDataBean getThreeData() {
    return mThreeData;
  }

  public abstract void setTwoData(@Nullable ChiTuMaDataBean twoData);

  @Nullable
  public ChiTuMaDataBean getTwoData() {
    return mTwoData;
  }

  @NonNull
  public static RecChitumaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecChitumaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecChitumaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rec_chituma_layout; the three bean variables stay null until their setters are
    // called.
    return ViewDataBinding.<RecChitumaLayoutBinding>inflateInternal(inflater, R.layout.rec_chituma_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecChitumaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecChitumaLayoutBinding>inflateInternal(inflater, R.layout.rec_chituma_layout, null, false, component);
  }

  public static RecChitumaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecChitumaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecChitumaLayoutBinding)bind(component, view, R.layout.rec_chituma_layout);
  }
}
