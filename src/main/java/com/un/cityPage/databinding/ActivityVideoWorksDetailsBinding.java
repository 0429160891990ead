/*
 * Declares the binding for activity_video_works_details, a video page built from a MotionLayout
 * container, a MyVideoView player, a seek bar, heart and fail icons, text views and two included
 * detail layouts exposed as their own bindings. Three bindable values, the upvote state, the
 * upvote count and the view count, sit in public fields read by getters, while the setters are
 * abstract so a subclass decides how each value reaches the views. All inflate and bind overloads
 * end in ViewDataBinding calls with R.layout.activity_video_works_details, using the default
 * binding component when none is given.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.cityPage.R;
import com.un.cityPage.ui.view.MyVideoView;

public abstract class ActivityVideoWorksDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding of an included layout, so the included views are reached through this object rather
   * than as direct fields here.
   */
  @NonNull
  public final LayoutWorksDetailsBinding detail;

  /**
   * Second included layout, typed by its own binding and reached the same way as detail.
   */
  @NonNull
  public final LayoutWorksDetailsMinBinding detailTop;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final MyVideoView jzVideo;

  @NonNull
  public final MotionLayout mlContent;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFabulous;

  @NonNull
  public final TextView tvIsShow;

  @NonNull
  public final View vBg;

  /**
   * Null until setIsUpvote runs; the getter returns it as stored, with no false default.
   */
  @Bindable
  public Boolean mIsUpvote;

  /**
   * Kept boxed, so it can be null before the first setUpvoteCount call.
   */
  @Bindable
  public Integer mUpvoteCount;

  /**
   * Held as a String, so any formatting of the count happens before it is passed in.
   */
  @Bindable
  public String mViewCount;

  /**
   * Receives the views and included bindings already looked up by the subclass; each is stored
   * once in a final field.
   */
  public ActivityVideoWorksDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, LayoutWorksDetailsBinding detail,
      LayoutWorksDetailsMinBinding detailTop, ImageView ivFail, ImageView ivHeart,
      AppCompatImageView ivRight, MyVideoView jzVideo, MotionLayout mlContent,
      AppCompatSeekBar seekBar, TextView tvBrowse, TextView tvContent, TextView tvFabulous,
      TextView tvIsShow, View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.detail = detail;
    this.detailTop = detailTop;
    this.ivFail = ivFail;
    this.ivHeart = ivHeart;
    this.ivRight = ivRight;
    this.jzVideo = jzVideo;
    this.mlContent = mlContent;
    this.seekBar = seekBar;
    this.tvBrowse = tvBrowse;
    this.tvContent = tvContent;
    this.tvFabulous = tvFabulous;
    this.tvIsShow = tvIsShow;
    this.vBg = vBg;
  }

  /**
   * Abstract: the subclass must store the value and schedule a rebind, otherwise the views keep
   * the old state.
   */
  public abstract void setIsUpvote(@Nullable Boolean isUpvote);

  @Nullable
  public Boolean getIsUpvote() {
    return mIsUpvote;
  }

  public abstract void setUpvoteCount(@Nullable Integer upvoteCount);

  @Nullable
  public Integer getUpvoteCount() {
    return mUpvoteCount;
  }

  public abstract void setViewCount(@Nullable String viewCount);

  @Nullable
  public String getViewCount() {
    return mViewCount;
  }

  @NonNull
  public static ActivityVideoWorksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in the default binding component before inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWorksDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoWorksDetailsBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoWorksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoWorksDetailsBinding>inflateInternal(inflater, R.layout.activity_video_works_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoWorksDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoWorksDetailsBinding>inflateInternal(inflater, R.layout.activity_video_works_details, null, false, component);
  }

  @Deprecated
  public static ActivityVideoWorksDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_video_works_details.
    return (ActivityVideoWorksDetailsBinding)bind(component, view, R.layout.activity_video_works_details);
  }
}
