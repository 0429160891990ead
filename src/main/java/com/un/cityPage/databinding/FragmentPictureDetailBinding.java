/*
 * Gives typed access to the picture detail screen's views and holds one bindable variable, the
 * avatar URL. The views are a title head, a picture ViewPager, label and set-meal RecyclerViews,
 * avatar, heart and more icons, and text fields for user, shop, address, content, counts and
 * index. The constructor fixes the views once. The variable is read through getAvatarUrl, while
 * setAvatarUrl is left abstract for a subclass. Static inflate and bind helpers tie the class to
 * R.layout.fragment_picture_detail, and the shorter overloads fall back to DataBindingUtil's
 * default component.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.cityPage.R;

public abstract class FragmentPictureDetailBinding extends ViewDataBinding {
  @Bindable
  public String mAvatarUrl;

  @NonNull
  public final StandardTitleHeadLayout head;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llLookupShop;

  @NonNull
  public final LinearLayout llSetMeal;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final RecyclerView rvSetMeal;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactBusiness;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final ViewPager vpPicture;

  public FragmentPictureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardTitleHeadLayout head, ImageView ivAvatar, ImageView ivHeart,
      ImageView ivMore, LinearLayout llLookupShop, LinearLayout llSetMeal,
      RecyclerView rvLabel, RecyclerView rvSetMeal, TextView tvAddress,
      TextView tvContactBusiness, TextView tvContent, TextView tvHeart, TextView tvIndex,
      TextView tvShop, TextView tvTitle, TextView tvUserName, TextView tvView, ViewPager vpPicture) {
    // Takes eighteen views in a fixed parameter order, so an implementation must pass its casts in
    // exactly this sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.ivAvatar = ivAvatar;
    this.ivHeart = ivHeart;
    this.ivMore = ivMore;
    this.llLookupShop = llLookupShop;
    this.llSetMeal = llSetMeal;
    this.rvLabel = rvLabel;
    this.rvSetMeal = rvSetMeal;
    this.tvAddress = tvAddress;
    this.tvContactBusiness = tvContactBusiness;
    this.tvContent = tvContent;
    this.tvHeart = tvHeart;
    this.tvIndex = tvIndex;
    this.tvShop = tvShop;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
    this.vpPicture = vpPicture;
  }

  @Nullable
  public String getAvatarUrl() {
    // Returns the last stored URL, or null before any set.
    return mAvatarUrl;
  }

  /**
   * Left abstract so the concrete binding decides how a new URL reaches the views.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentPictureDetailBinding>inflateInternal(inflater, R.layout.fragment_picture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches the result.
    return ViewDataBinding.<FragmentPictureDetailBinding>inflateInternal(inflater, R.layout.fragment_picture_detail, null, false, component);
  }

  public static FragmentPictureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_picture_detail.
    return (FragmentPictureDetailBinding)bind(component, view, R.layout.fragment_picture_detail);
  }
}
