/*
 * Declares the typed handle for the activity_iwanna layout: final references to its views plus six
 * bindable values (content, title, file count, file limit, merchant flag, image-type flag) that
 * decide what those views show. Each value sits in a public field that its getter returns as
 * stored, while the matching setter is abstract, so a subclass must store the value and schedule a
 * rebind before any view changes. Every static inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_iwanna, so callers always get
 * this type back already tied to a view tree.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.cityPage.R;

/**
 * View references are final and assigned once in the constructor; the bindable fields below stay
 * null until a setter runs, and their getters add no defaults.
 */
public abstract class ActivityIwannaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final GridLayout glFiles;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvSetMealList;

  @NonNull
  public final TextView tvAddSetMeal;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvTitleSize;

  @NonNull
  public final TextView tvVideoDescribe;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final StandardTitleHeadLayout vTitle;

  /**
   * Written by setContent and read back by getContent and by the rebinding pass; null is allowed
   * and shows as an empty length count.
   */
  @Bindable
  public String mContent;

  /**
   * Upper limit for attached files, compared against mFileNum to decide whether adding more is
   * still offered.
   */
  @Bindable
  public Integer mFileMax;

  @Bindable
  public Boolean mIsMerchant;

  @Bindable
  public Boolean mIsTypeImage;

  @Bindable
  public String mTitle;

  @Bindable
  public Integer mFileNum;

  /**
   * Receives views the subclass has already looked up; _localFieldCount is passed through to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public ActivityIwannaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, EditText etContent, EditText etTitle, GridLayout glFiles, ImageView ivAdd,
      RecyclerView rvSetMealList, TextView tvAddSetMeal, TextView tvContentSize, TextView tvTitleSize,
      TextView tvVideoDescribe, View vLine1, View vLine2, StandardTitleHeadLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.glFiles = glFiles;
    this.ivAdd = ivAdd;
    this.rvSetMealList = rvSetMealList;
    this.tvAddSetMeal = tvAddSetMeal;
    this.tvContentSize = tvContentSize;
    this.tvTitleSize = tvTitleSize;
    this.tvVideoDescribe = tvVideoDescribe;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vTitle = vTitle;
  }

  /**
   * Abstract on purpose: writing mContent directly changes what getContent returns but never
   * updates the views, so callers should go through this setter.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setFileMax(@Nullable Integer fileMax);

  @Nullable
  public Integer getFileMax() {
    return mFileMax;
  }

  public abstract void setIsMerchant(@Nullable Boolean isMerchant);

  @Nullable
  public Boolean getIsMerchant() {
    return mIsMerchant;
  }

  public abstract void setIsTypeImage(@Nullable Boolean isTypeImage);

  @Nullable
  public Boolean getIsTypeImage() {
    return mIsTypeImage;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setFileNum(@Nullable Integer fileNum);

  @Nullable
  public Integer getFileNum() {
    return mFileNum;
  }

  @NonNull
  public static ActivityIwannaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience overload that supplies the app's default binding component and defers the actual
    // inflation to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIwannaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must place getRoot() into the
    // window or a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIwannaBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwannaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_iwanna and returns the binding created for it;
    // with attachToRoot true the new views are added to root.
    return ViewDataBinding.<ActivityIwannaBinding>inflateInternal(inflater, R.layout.activity_iwanna, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIwannaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIwannaBinding>inflateInternal(inflater, R.layout.activity_iwanna, null, false, component);
  }

  @Deprecated
  public static ActivityIwannaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is activity_iwanna, since the binding is chosen by that
    // layout id.
    return (ActivityIwannaBinding)bind(component, view, R.layout.activity_iwanna);
  }
}
