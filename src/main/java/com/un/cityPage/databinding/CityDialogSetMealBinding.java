/*
 * Exposes the views of the city_dialog_set_meal layout: four text inputs, an image, three text
 * views and four plain views. It also holds five bindable string values. Each getter returns its
 * stored field, while the matching setter is abstract, so an implementation must store the value
 * and schedule the rebind that moves it into the views. Static inflate overloads build the tree
 * from the layout resource, and bind wraps a view already inflated from it, using
 * DataBindingUtil's default component when none is given.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;

public abstract class CityDialogSetMealBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etOriginalPrice;

  @NonNull
  public final EditText etPresentPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * The five bindable strings start as null. Prices are held as strings, and nothing at this level
   * parses them as numbers.
   */
  @Bindable
  public String mImage;

  @Bindable
  public String mIntroduce;

  @Bindable
  public String mOriginalPrice;

  @Bindable
  public String mPresentPrice;

  @Bindable
  public String mTitle;

  /**
   * Parameter order must match the order in which the implementation passes views from its binding
   * array. All twelve view references are final.
   */
  public CityDialogSetMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntroduce, EditText etOriginalPrice, EditText etPresentPrice, EditText etTitle,
      ImageView ivAdd, TextView tvCancel, TextView tvConfirm, TextView tvTitle, View vLine1,
      View vLine2, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIntroduce = etIntroduce;
    this.etOriginalPrice = etOriginalPrice;
    this.etPresentPrice = etPresentPrice;
    this.etTitle = etTitle;
    this.ivAdd = ivAdd;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Each abstract setter must store into its m-prefixed field, because the getter beside it reads
   * only that field.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setIntroduce(@Nullable String introduce);

  @Nullable
  public String getIntroduce() {
    return mIntroduce;
  }

  public abstract void setOriginalPrice(@Nullable String originalPrice);

  @Nullable
  public String getOriginalPrice() {
    return mOriginalPrice;
  }

  public abstract void setPresentPrice(@Nullable String presentPrice);

  @Nullable
  public String getPresentPrice() {
    return mPresentPrice;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Short form that uses the default component and no parent.
   */
  @NonNull
  public static CityDialogSetMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityDialogSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityDialogSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CityDialogSetMealBinding>inflateInternal(inflater, R.layout.city_dialog_set_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root to a window or
   * container itself.
   */
  @Deprecated
  @NonNull
  public static CityDialogSetMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityDialogSetMealBinding>inflateInternal(inflater, R.layout.city_dialog_set_meal, null, false, component);
  }

  public static CityDialogSetMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, which assumes the view was inflated from this layout.
   */
  @Deprecated
  public static CityDialogSetMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityDialogSetMealBinding)bind(component, view, R.layout.city_dialog_set_meal);
  }
}
