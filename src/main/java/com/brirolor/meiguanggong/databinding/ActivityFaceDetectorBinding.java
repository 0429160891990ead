/*
 * Declares typed, final references to every view in the face detector layout and the static entry
 * points that inflate or bind that layout. Callers reach a concrete binding only through the
 * inflate or bind methods. Each of them comes down to ViewDataBinding.inflateInternal or bind with
 * the activity_face_detector layout id, so the returned object's fields point at that layout's
 * views. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.pages.self.face.DrawSquareView;
import com.brirolor.meiguanggong.viseface.CameraPreview;
import com.brirolor.meiguanggong.viseface.FaceRectView;

/**
 * Abstract because the view lookup and rebinding logic sit in a subclass; this type keeps only the
 * references and the factory methods.
 */
public abstract class ActivityFaceDetectorBinding extends ViewDataBinding {
  @NonNull
  public final DrawSquareView drawSquareView;

  @NonNull
  public final View faceBottomBg;

  @NonNull
  public final RelativeLayout faceContainer;

  @NonNull
  public final ImageView faceDetectAvatar;

  @NonNull
  public final ImageView faceDetectCancel;

  @NonNull
  public final ImageView faceDetectFlash;

  @NonNull
  public final View faceDetectHideSquare;

  @NonNull
  public final ImageView faceDetectSwitchCamera;

  @NonNull
  public final TextView faceDetectTips;

  /**
   * Custom face rectangle view, held here with the camera preview so both can be reached from one
   * binding.
   */
  @NonNull
  public final FaceRectView faceDetectorFace;

  @NonNull
  public final CameraPreview faceDetectorPreview;

  @NonNull
  public final ImageButton faceDetectorTakePhoto;

  @NonNull
  public final View faceHolder;

  @NonNull
  public final TextView faceTakeTips;

  /**
   * Stores each view once at construction; the fields are final and never reassigned for the
   * binding's lifetime.
   */
  public ActivityFaceDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawSquareView drawSquareView, View faceBottomBg, RelativeLayout faceContainer,
      ImageView faceDetectAvatar, ImageView faceDetectCancel, ImageView faceDetectFlash,
      View faceDetectHideSquare, ImageView faceDetectSwitchCamera, TextView faceDetectTips,
      FaceRectView faceDetectorFace, CameraPreview faceDetectorPreview,
      ImageButton faceDetectorTakePhoto, View faceHolder, TextView faceTakeTips) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawSquareView = drawSquareView;
    this.faceBottomBg = faceBottomBg;
    this.faceContainer = faceContainer;
    this.faceDetectAvatar = faceDetectAvatar;
    this.faceDetectCancel = faceDetectCancel;
    this.faceDetectFlash = faceDetectFlash;
    this.faceDetectHideSquare = faceDetectHideSquare;
    this.faceDetectSwitchCamera = faceDetectSwitchCamera;
    this.faceDetectTips = faceDetectTips;
    this.faceDetectorFace = faceDetectorFace;
    this.faceDetectorPreview = faceDetectorPreview;
    this.faceDetectorTakePhoto = faceDetectorTakePhoto;
    this.faceHolder = faceHolder;
    this.faceTakeTips = faceTakeTips;
  }

  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<ActivityFaceDetectorBinding>inflateInternal(inflater, R.layout.activity_face_detector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFaceDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent, so the inflated root has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityFaceDetectorBinding>inflateInternal(inflater, R.layout.activity_face_detector, null, false, component);
  }

  public static ActivityFaceDetectorBinding bind(@NonNull View view) {
    // Used when the view already exists, for example after a plain layout inflation, to wrap it in
    // a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_face_detector; a view from another layout gives
    // a binding of a different type.
    return (ActivityFaceDetectorBinding)bind(component, view, R.layout.activity_face_detector);
  }
}
