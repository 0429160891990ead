/*
 * Declares the binding type for the item_unbind_house row: an arrow image, two text views and the
 * UNAccessRoom being shown, with setHouseBean left to a subclass that fills the views. The static
 * inflate and bind methods all reach ViewDataBinding with R.layout.item_unbind_house, and the
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.database.entity.UNAccessRoom;

public abstract class ItemUnbindHouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvHouseHold;

  @NonNull
  public final TextView tvName;

  /**
   * Last room given to setHouseBean and returned by getHouseBean; the subclass rereads it on every
   * rebind.
   */
  @Bindable
  public UNAccessRoom mHouseBean;

  /**
   * The subclass passes views found in the inflated layout by position, so the order of ivArrow,
   * tvHouseHold and tvName here fixes which found view each field gets.
   */
  public ItemUnbindHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvHouseHold, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvHouseHold = tvHouseHold;
    this.tvName = tvName;
  }

  public abstract void setHouseBean(@Nullable UNAccessRoom houseBean);

  @Nullable
  public UNAccessRoom getHouseBean() {
    return mHouseBean;
  }

  @NonNull
  public static ItemUnbindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnbindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUnbindHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnbindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through unchanged, while the layout id is fixed, so this
    // can only inflate this row.
    return ViewDataBinding.<ItemUnbindHouseBinding>inflateInternal(inflater, R.layout.item_unbind_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUnbindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnbindHouseBinding>inflateInternal(inflater, R.layout.item_unbind_house, null, false, component);
  }

  @Deprecated
  public static ItemUnbindHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_unbind_house layout for the cast to this type to hold.
    return (ItemUnbindHouseBinding)bind(component, view, R.layout.item_unbind_house);
  }
}
