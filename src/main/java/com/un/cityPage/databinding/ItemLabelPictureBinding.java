/*
 * Gives typed access to the item_label_picture layout, whose only named view is the ivLabel image.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind. Callers therefore either build a new view tree
 * or wrap one already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

@SuppressWarnings("unused")
public abstract class ItemLabelPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLabel;

  /**
   * Subclasses pass the view found for ivLabel and their count of observed fields; the shown
   * subclass passes 0 because it observes nothing.
   */
  public ItemLabelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
  }

  @NonNull
  public static ItemLabelPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLabelPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLabelPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLabelPictureBinding>inflateInternal(inflater, R.layout.item_label_picture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLabelPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that is not added to any parent.
    return ViewDataBinding.<ItemLabelPictureBinding>inflateInternal(inflater, R.layout.item_label_picture, null, false, component);
  }

  public static ItemLabelPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLabelPictureBinding)bind(component, view, R.layout.item_label_picture);
  }
}
