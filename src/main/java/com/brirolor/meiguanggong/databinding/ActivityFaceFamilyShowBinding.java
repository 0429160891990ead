/*
 * Holds final references to the family face display screen's views and the static methods that
 * inflate or bind its layout. Every inflate or bind path ends in ViewDataBinding.inflateInternal
 * or bind with the activity_face_family_show layout id. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent. A concrete subclass fills the references from the inflated
 * tree.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.un.base.ui.widget.StandardTitleHeadLayout;

/**
 * Abstract so a subclass can do the view mapping, while callers deal only with this type.
 */
public abstract class ActivityFaceFamilyShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final LinearLayout faceNoFeelingLinear;

  @NonNull
  public final TextView facePhotoDelete;

  @NonNull
  public final ImageView faceQuestion;

  /**
   * Header view from the shared base UI widget package, held as a typed field like the other
   * views.
   */
  @NonNull
  public final StandardTitleHeadLayout familyShowHead;

  @NonNull
  public final Switch switchFace;

  /**
   * The six view arguments are kept as final fields and set only here.
   */
  public ActivityFaceFamilyShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView faceImg, LinearLayout faceNoFeelingLinear, TextView facePhotoDelete,
      ImageView faceQuestion, StandardTitleHeadLayout familyShowHead, Switch switchFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faceImg = faceImg;
    this.faceNoFeelingLinear = faceNoFeelingLinear;
    this.facePhotoDelete = facePhotoDelete;
    this.faceQuestion = faceQuestion;
    this.familyShowHead = familyShowHead;
    this.switchFace = switchFace;
  }

  @NonNull
  public static ActivityFaceFamilyShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in inflateInternal with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceFamilyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root as well as being returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceFamilyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type of inflateInternal to this binding.
    return ViewDataBinding.<ActivityFaceFamilyShowBinding>inflateInternal(inflater, R.layout.activity_face_family_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceFamilyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityFaceFamilyShowBinding>inflateInternal(inflater, R.layout.activity_face_family_show, null, false, component);
  }

  public static ActivityFaceFamilyShowBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceFamilyShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of activity_face_family_show.
    return (ActivityFaceFamilyShowBinding)bind(component, view, R.layout.activity_face_family_show);
  }
}
