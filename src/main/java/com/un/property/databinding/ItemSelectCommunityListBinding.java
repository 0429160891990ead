/*
 * Holds typed references to the community selection row: a community name, region and job texts
 * with hint labels, two selection images, a create text view, and two further fields typed as
 * plain View. inflate creates the row from R.layout.item_select_community_list, and bind wraps an
 * existing view of that layout. ViewDataBinding builds the concrete subclass and supplies the
 * located views. With no declared variables, callers write the texts and images directly.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.property.R;

public abstract class ItemSelectCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectJob;

  @NonNull
  public final ImageView ivSelectUnit;

  @NonNull
  public final TextView tvCommunityName;

  @NonNull
  public final TextView tvGoCreate;

  @NonNull
  public final TextView tvHintJob;

  @NonNull
  public final TextView tvHintRegion;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Receives ten views already located and cast by the subclass and stores each in its final
   * field.
   */
  public ItemSelectCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelectJob, ImageView ivSelectUnit, TextView tvCommunityName,
      TextView tvGoCreate, TextView tvHintJob, TextView tvHintRegion, TextView tvJob,
      TextView tvRegion, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectJob = ivSelectJob;
    this.ivSelectUnit = ivSelectUnit;
    this.tvCommunityName = tvCommunityName;
    this.tvGoCreate = tvGoCreate;
    this.tvHintJob = tvHintJob;
    this.tvHintRegion = tvHintRegion;
    this.tvJob = tvJob;
    this.tvRegion = tvRegion;
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static ItemSelectCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, and when false root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemSelectCommunityListBinding>inflateInternal(inflater, R.layout.item_select_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached row with no parent layout parameters.
    return ViewDataBinding.<ItemSelectCommunityListBinding>inflateInternal(inflater, R.layout.item_select_community_list, null, false, component);
  }

  public static ItemSelectCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_select_community_list for the returned binding to match this
    // type.
    return (ItemSelectCommunityListBinding)bind(component, view, R.layout.item_select_community_list);
  }
}
