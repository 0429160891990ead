/*
 * Holds the three buttons (video, picture, cancel) of the send-type selection dialog layout and
 * offers static inflate and bind entry points for R.layout.dialog_city_send_select_type. Overloads
 * without a component delegate to those that take DataBindingUtil's default component, and those
 * reach ViewDataBinding.inflateInternal or bind.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class DialogCitySendSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnPicture;

  @NonNull
  public final Button btnVideo;

  public DialogCitySendSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnPicture, Button btnVideo) {
    // Buttons arrive in the order cancel, picture, video. The implementation's slot casts depend
    // on this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPicture = btnPicture;
    this.btnVideo = btnVideo;
  }

  @NonNull
  public static DialogCitySendSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitySendSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogCitySendSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_city_send_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCitySendSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCitySendSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches the result.
    return ViewDataBinding.<DialogCitySendSelectTypeBinding>inflateInternal(inflater, R.layout.dialog_city_send_select_type, null, false, component);
  }

  public static DialogCitySendSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCitySendSelectTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from dialog_city_send_select_type.
    return (DialogCitySendSelectTypeBinding)bind(component, view, R.layout.dialog_city_send_select_type);
  }
}
