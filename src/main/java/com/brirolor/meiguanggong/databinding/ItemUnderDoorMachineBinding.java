/*
 * Declares the binding type for the item_under_door_machine card: six views with a YcCardView at
 * the root, and three bindable strings named content, status and title. Each string has a getter
 * here and an abstract setter that a subclass implements to copy it into its text view. The
 * inflate and bind helpers all reach ViewDataBinding with R.layout.item_under_door_machine, and
 * the overloads without a component pass DataBindingUtil's default one.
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
import com.zyp.cardview.YcCardView;

public abstract class ItemUnderDoorMachineBinding extends ViewDataBinding {
  @NonNull
  public final YcCardView cardView;

  @NonNull
  public final TextView iconOpenDoor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setContent; getContent returns it as stored, null included.
   */
  @Bindable
  public String mContent;

  /**
   * Status and title follow the same pattern, and the subclass reads each one when rewriting its
   * view.
   */
  @Bindable
  public String mStatus;

  @Bindable
  public String mTitle;

  /**
   * A subclass supplies the six views by position, so the order here decides which found view each
   * field receives.
   */
  public ItemUnderDoorMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YcCardView cardView, TextView iconOpenDoor, TextView tvContent,
      ImageView tvIcon, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconOpenDoor = iconOpenDoor;
    this.tvContent = tvContent;
    this.tvIcon = tvIcon;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setStatus(@Nullable String status);

  @Nullable
  public String getStatus() {
    return mStatus;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemUnderDoorMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so both forms inflate the same fixed layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUnderDoorMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUnderDoorMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnderDoorMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnderDoorMachineBinding>inflateInternal(inflater, R.layout.item_under_door_machine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUnderDoorMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnderDoorMachineBinding>inflateInternal(inflater, R.layout.item_under_door_machine, null, false, component);
  }

  @Deprecated
  public static ItemUnderDoorMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_under_door_machine layout for the cast to this type to
    // hold.
    return (ItemUnderDoorMachineBinding)bind(component, view, R.layout.item_under_door_machine);
  }
}
