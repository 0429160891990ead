/*
 * Declares the typed holder for a list screen's layout and the static factories that inflate or
 * bind it. Most fields are views, but filter is the binding of an included layout, so its views
 * are reached through that binding rather than directly. Each field is final and is set once by
 * the constructor, in the order the concrete subclass passes them. Every factory resolves to this
 * class's layout id, and ViewDataBinding picks the subclass that locates the views.
 */
package com.un.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityHouseholdListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetting;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clSelectSetting;

  /**
   * This field and mlFilter are both MotionLayouts, so their constructor arguments can be swapped
   * without a compile error.
   */
  @NonNull
  public final MotionLayout clSetAllTermOfValidity;

  /**
   * Holds the binding of an included layout rather than a view. The concrete subclass registers it
   * as a contained binding, so its invalidation and rebinds run together with this one.
   */
  @NonNull
  public final HouseholdFilterBinding filter;

  @NonNull
  public final HorizontalScrollView flSelectArea;

  /**
   * The subclass sets the status bar height on this view during a full rebind.
   */
  @NonNull
  public final StandardTitleHeadLayout hTitle;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final MotionLayout mlFilter;

  @NonNull
  public final RecyclerView rList;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSelectArea;

  @NonNull
  public final TextView tvSetAllTermOfValidity;

  /**
   * vBg and vCoverUp are plain Views and share a type, so their constructor arguments must not be
   * swapped.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vCoverUp;

  /**
   * The arguments must arrive in exactly this order. Several share a type (three ImageViews, four
   * TextViews, two MotionLayouts, two Views), so a swap still compiles but puts views in the wrong
   * fields.
   */
  public ActivityHouseholdListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSetting, CheckBox cbSelectAll,
      ConstraintLayout clSelectSetting, MotionLayout clSetAllTermOfValidity,
      HouseholdFilterBinding filter, HorizontalScrollView flSelectArea,
      StandardTitleHeadLayout hTitle, ImageView ivNew, ImageView ivScreen, ImageView ivSearch,
      LinearLayout llSelectArea, MotionLayout mlFilter, RecyclerView rList, TabLayout tab,
      TextView tvCancel, TextView tvScreen, TextView tvSelectArea, TextView tvSetAllTermOfValidity,
      View vBg, View vCoverUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.cbSelectAll = cbSelectAll;
    this.clSelectSetting = clSelectSetting;
    this.clSetAllTermOfValidity = clSetAllTermOfValidity;
    this.filter = filter;
    this.flSelectArea = flSelectArea;
    this.hTitle = hTitle;
    this.ivNew = ivNew;
    this.ivScreen = ivScreen;
    this.ivSearch = ivSearch;
    this.llSelectArea = llSelectArea;
    this.mlFilter = mlFilter;
    this.rList = rList;
    this.tab = tab;
    this.tvCancel = tvCancel;
    this.tvScreen = tvScreen;
    this.tvSelectArea = tvSelectArea;
    this.tvSetAllTermOfValidity = tvSetAllTermOfValidity;
    this.vBg = vBg;
    this.vCoverUp = vCoverUp;
  }

  @NonNull
  public static ActivityHouseholdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseholdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The included filter layout is inflated as part of this layout, so it needs no separate
    // inflate call.
    return ViewDataBinding.<ActivityHouseholdListBinding>inflateInternal(inflater, R.layout.activity_household_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHouseholdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityHouseholdListBinding>inflateInternal(inflater, R.layout.activity_household_list, null, false, component);
  }

  public static ActivityHouseholdListBinding bind(@NonNull View view) {
    // Binds a root view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseholdListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root. The cast trusts the framework to return the matching
    // generated binding.
    return (ActivityHouseholdListBinding)bind(component, view, R.layout.activity_household_list);
  }
}
