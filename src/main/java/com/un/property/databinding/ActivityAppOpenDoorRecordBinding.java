/*
 * Exposes the three views of the activity_app_open_door_record layout (a title head, an ImageView
 * and a RecyclerView) together with static inflate and bind factories. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * variants, which hand R.layout.activity_app_open_door_record to ViewDataBinding.
 * ActivityAppOpenDoorRecordBindingImpl supplies the views through the constructor.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityAppOpenDoorRecordBinding extends ViewDataBinding {
  @NonNull
  public final StandardTitleHeadLayout openDoorRecordHead;

  @NonNull
  public final ImageView openDoorRecordImg;

  @NonNull
  public final RecyclerView openDoorRecordRecycler;

  /**
   * ActivityAppOpenDoorRecordBindingImpl passes 0 for _localFieldCount, so no observable objects
   * are watched.
   */
  public ActivityAppOpenDoorRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardTitleHeadLayout openDoorRecordHead, ImageView openDoorRecordImg,
      RecyclerView openDoorRecordRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openDoorRecordHead = openDoorRecordHead;
    this.openDoorRecordImg = openDoorRecordImg;
    this.openDoorRecordRecycler = openDoorRecordRecycler;
  }

  @NonNull
  public static ActivityAppOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it or set it as the content view.
    return ViewDataBinding.<ActivityAppOpenDoorRecordBinding>inflateInternal(inflater, R.layout.activity_app_open_door_record, null, false, component);
  }

  @NonNull
  public static ActivityAppOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppOpenDoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated layout to root
    // before the binding is returned.
    return ViewDataBinding.<ActivityAppOpenDoorRecordBinding>inflateInternal(inflater, R.layout.activity_app_open_door_record, root, attachToRoot, component);
  }

  public static ActivityAppOpenDoorRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppOpenDoorRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of an activity_app_open_door_record layout, since the result is cast
    // to this type.
    return (ActivityAppOpenDoorRecordBinding)bind(component, view, R.layout.activity_app_open_door_record);
  }
}
