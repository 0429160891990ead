/*
 * Exposes the views of the activity_setting_add_person layout as typed final fields and supplies
 * the usual inflate and bind factories for it. The views include a photo area, three EditText
 * inputs, two RadioGroups with five RadioButtons between them, and TextView controls. The
 * overloads without a component argument add DataBindingUtil's default component and delegate to
 * the overload that calls inflateInternal or the base bind, so each path ends in the same layout
 * id. The constructor takes the views positionally and stores each in its field, and nothing
 * reassigns them afterwards.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ActivitySettingAddPersonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSavePeople;

  @NonNull
  public final EditText etInputIdentify;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout itemFillIdentifyInfo;

  @NonNull
  public final LinearLayout itemIdentifyLinear;

  @NonNull
  public final RadioGroup itemRadioGroup;

  @NonNull
  public final LinearLayout itemSexLinear;

  @NonNull
  public final RadioGroup itemSexRadioGroup;

  @NonNull
  public final LinearLayout llAddPhoto;

  /**
   * Fields run alphabetically: the Impl's mapped array has radioGirl in slot 13 and radioBoy in
   * 14, yet radioBoy is the earlier constructor parameter, so positional arguments follow this
   * order, not the slot numbers.
   */
  @NonNull
  public final RadioButton radioBoy;

  @NonNull
  public final RadioButton radioGirl;

  @NonNull
  public final RadioButton radioHost;

  @NonNull
  public final RadioButton radioNotHost;

  @NonNull
  public final RadioButton radioRender;

  @NonNull
  public final TextView takePhotos;

  /**
   * Same-typed parameters sit side by side, such as the three EditTexts or the five RadioButtons,
   * so swapping two of them still compiles but wires a field to the wrong view.
   */
  public ActivitySettingAddPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSavePeople, EditText etInputIdentify, EditText etInputName,
      EditText etInputPhone, ImageView imgHeader, LinearLayout itemFillIdentifyInfo,
      LinearLayout itemIdentifyLinear, RadioGroup itemRadioGroup, LinearLayout itemSexLinear,
      RadioGroup itemSexRadioGroup, LinearLayout llAddPhoto, RadioButton radioBoy,
      RadioButton radioGirl, RadioButton radioHost, RadioButton radioNotHost,
      RadioButton radioRender, TextView takePhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSavePeople = btSavePeople;
    this.etInputIdentify = etInputIdentify;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.imgHeader = imgHeader;
    this.itemFillIdentifyInfo = itemFillIdentifyInfo;
    this.itemIdentifyLinear = itemIdentifyLinear;
    this.itemRadioGroup = itemRadioGroup;
    this.itemSexLinear = itemSexLinear;
    this.itemSexRadioGroup = itemSexRadioGroup;
    this.llAddPhoto = llAddPhoto;
    this.radioBoy = radioBoy;
    this.radioGirl = radioGirl;
    this.radioHost = radioHost;
    this.radioNotHost = radioNotHost;
    this.radioRender = radioRender;
    this.takePhotos = takePhotos;
  }

  @NonNull
  public static ActivitySettingAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting_add_person and returns its binding; a non-null
    // root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<ActivitySettingAddPersonBinding>inflateInternal(inflater, R.layout.activity_setting_add_person, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySettingAddPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached hierarchy whose root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivitySettingAddPersonBinding>inflateInternal(inflater, R.layout.activity_setting_add_person, null, false, component);
  }

  public static ActivitySettingAddPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAddPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build or return, so the view is expected
    // to come from activity_setting_add_person.
    return (ActivitySettingAddPersonBinding)bind(component, view, R.layout.activity_setting_add_person);
  }
}
