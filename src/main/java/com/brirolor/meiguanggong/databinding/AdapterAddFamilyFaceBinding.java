/*
 * Typed handle for the adapter_add_family_face layout, exposing its image, its name text and the
 * enclosing LinearLayout. The static inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps an existing view through
 * ViewDataBinding.bind. The concrete subclass created there passes the found views to the
 * constructor.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class AdapterAddFamilyFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView familyFaceImg;

  @NonNull
  public final TextView familyFaceName;

  @NonNull
  public final LinearLayout familyOne;

  /**
   * The shown subclass passes the root view as familyOne, so this field and getRoot refer to the
   * same LinearLayout.
   */
  public AdapterAddFamilyFaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView familyFaceImg, TextView familyFaceName,
      LinearLayout familyOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyFaceImg = familyFaceImg;
    this.familyFaceName = familyFaceName;
    this.familyOne = familyOne;
  }

  @NonNull
  public static AdapterAddFamilyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent the caller chose; attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterAddFamilyFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddFamilyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddFamilyFaceBinding>inflateInternal(inflater, R.layout.adapter_add_family_face, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterAddFamilyFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterAddFamilyFaceBinding>inflateInternal(inflater, R.layout.adapter_add_family_face, null, false, component);
  }

  public static AdapterAddFamilyFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddFamilyFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly so that the binding for adapter_add_family_face is built
    // from this view.
    return (AdapterAddFamilyFaceBinding)bind(component, view, R.layout.adapter_add_family_face);
  }
}
