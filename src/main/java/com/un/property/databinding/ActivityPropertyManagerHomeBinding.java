/*
 * Declares the view fields and two bindable strings, name and work, for the property manager home
 * layout, along with the static entry points that create a binding for it. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the versions that
 * take one. Those versions inflate or bind R.layout.activity_property_manager_home through
 * ViewDataBinding. The setters for name and work are abstract, so a subclass must store the values
 * and push them into the views; the getters only return the stored fields.
 */
package com.un.property.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.property.R;

public abstract class ActivityPropertyManagerHomeBinding extends ViewDataBinding {

  @NonNull
  public final StandardTitleHeadLayout propertyHeadLayout;

  @NonNull
  public final LinearLayout propertyHeadLinearLayout;

  @NonNull
  public final SwipeRefreshLayout propertyRefresh;

  @NonNull
  public final RecyclerView propertyTodoRecycler;

  @NonNull
  public final TextView propertyTodoTitle;

  @NonNull
  public final RecyclerView propertyWorkBenchRecycler;

  @NonNull
  public final TextView propertyWorkBenchTitle;

  @NonNull
  public final TextView relBottomSingleText;

  @NonNull
  public final TextView relBottomText;

  @NonNull
  public final ImageView relEndArrow;

  @NonNull
  public final ImageView relLeftImg;

  @NonNull
  public final TextView relRightText;

  @NonNull
  public final TextView relTopText;

  /**
   * Stored name returned by getName. It stays null until something assigns it.
   */
  @Bindable
  public String mName;

  /**
   * Stored work text returned by getWork. It stays null until something assigns it.
   */
  @Bindable
  public String mWork;

  /**
   * Receives views the subclass has already located and stores each one. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public ActivityPropertyManagerHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StandardTitleHeadLayout propertyHeadLayout,
      LinearLayout propertyHeadLinearLayout, SwipeRefreshLayout propertyRefresh,
      RecyclerView propertyTodoRecycler, TextView propertyTodoTitle,
      RecyclerView propertyWorkBenchRecycler, TextView propertyWorkBenchTitle,
      TextView relBottomSingleText, TextView relBottomText, ImageView relEndArrow,
      ImageView relLeftImg, TextView relRightText, TextView relTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyHeadLayout = propertyHeadLayout;
    this.propertyHeadLinearLayout = propertyHeadLinearLayout;
    this.propertyRefresh = propertyRefresh;
    this.propertyTodoRecycler = propertyTodoRecycler;
    this.propertyTodoTitle = propertyTodoTitle;
    this.propertyWorkBenchRecycler = propertyWorkBenchRecycler;
    this.propertyWorkBenchTitle = propertyWorkBenchTitle;
    this.relBottomSingleText = relBottomSingleText;
    this.relBottomText = relBottomText;
    this.relEndArrow = relEndArrow;
    this.relLeftImg = relLeftImg;
    this.relRightText = relRightText;
    this.relTopText = relTopText;
  }

  public abstract void setWork(@Nullable String work);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getWork() {
    return mWork;
  }

  /**
   * Inflates the layout under root, attaching it when attachToRoot is true, and uses the default
   * binding component.
   */
  @NonNull
  public static ActivityPropertyManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPropertyManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityPropertyManagerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped, and null is accepted.
    return ViewDataBinding.<ActivityPropertyManagerHomeBinding>inflateInternal(inflater, R.layout.activity_property_manager_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPropertyManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPropertyManagerHomeBinding>inflateInternal(inflater, R.layout.activity_property_manager_home, null, false, component);
  }

  /**
   * Looks up the binding for the view against this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityPropertyManagerHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPropertyManagerHomeBinding)bind(component, view, R.layout.activity_property_manager_home);
  }
}
