/*
 * Holds the refresh TextView of the reward-video layout and the nullable loadFailed variable. A
 * subclass implements setLoadFailed. inflate and bind both use the default binding component and
 * this layout's id.
 */
package com.un.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.ad.R;

/**
 * Binding for R.layout.activity_reward_video: the refresh button shown when loading failed.
 */
public abstract class ActivityRewardVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRefresh;

  @Bindable
  protected Boolean mLoadFailed;

  protected ActivityRewardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRefresh = tvRefresh;
  }

  public abstract void setLoadFailed(@Nullable Boolean loadFailed);

  @Nullable
  public Boolean getLoadFailed() {
    return mLoadFailed;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ActivityRewardVideoBinding>inflateInternal(inflater, R.layout.activity_reward_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRewardVideoBinding bind(@NonNull View view) {
    // The view should be the root of activity_reward_video.
    return (ActivityRewardVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reward_video);
  }
}
