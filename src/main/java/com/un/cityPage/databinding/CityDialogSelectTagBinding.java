/*
 * Exposes the views of the city_dialog_select_tag layout together with one bindable flag,
 * canShowCity. The getter returns the stored field and the setter is abstract, so the
 * implementation decides how setting the flag marks the layout for rebinding. Static inflate
 * overloads create the tree from the layout resource, and bind wraps a view already inflated from
 * it. Both use DataBindingUtil's default component when none is given.
 */
package com.un.cityPage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.cityPage.R;

public abstract class CityDialogSelectTagBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCityTag;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through setCanShowCity. It may be null, and the binding expression reads null as false.
   */
  @Bindable
  public Boolean mCanShowCity;

  /**
   * The view order here must match the order in which the implementation passes the views from its
   * binding array.
   */
  public CityDialogSelectTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollView, RecyclerView rvCityTag, RecyclerView rvTagList,
      TextView textView, TextView tvSkip, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvCityTag = rvCityTag;
    this.rvTagList = rvTagList;
    this.textView = textView;
    this.tvSkip = tvSkip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mCanShowCity, because getCanShowCity reads only that
   * field.
   */
  public abstract void setCanShowCity(@Nullable Boolean canShowCity);

  @Nullable
  public Boolean getCanShowCity() {
    return mCanShowCity;
  }

  @NonNull
  public static CityDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CityDialogSelectTagBinding>inflateInternal(inflater, R.layout.city_dialog_select_tag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params are applied to the
   * root.
   */
  @Deprecated
  @NonNull
  public static CityDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CityDialogSelectTagBinding>inflateInternal(inflater, R.layout.city_dialog_select_tag, null, false, component);
  }

  public static CityDialogSelectTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout.
   */
  @Deprecated
  public static CityDialogSelectTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (CityDialogSelectTagBinding)bind(component, view, R.layout.city_dialog_select_tag);
  }
}
