/*
 * Holds typed references to three views of the item_family_people_title layout (a plain View and
 * two TextViews) and declares no bindable variables, so callers set the texts through these
 * fields. The inflate overloads without a component fetch DataBindingUtil's default component, and
 * every inflate path ends in ViewDataBinding.inflateInternal with this layout. bind does the same
 * for a view that already exists and casts the result.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirolor.meiguanggong.R;

public abstract class ItemFamilyPeopleTitleBinding extends ViewDataBinding {
  /**
   * Typed as View rather than a subclass, so only generic View operations are available on it.
   */
  @NonNull
  public final View emptyViewY;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Stores the three views as given. The concrete binding supplies them from its bindings array by
   * index, so the argument order decides which view each field holds.
   */
  public ItemFamilyPeopleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyViewY, TextView tvFamilyName, TextView tvRoomNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewY = emptyViewY;
    this.tvFamilyName = tvFamilyName;
    this.tvRoomNumber = tvRoomNumber;
  }

  /**
   * Fetches the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemFamilyPeopleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the default component and delegates to the two-argument overload.
   */
  @NonNull
  public static ItemFamilyPeopleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyPeopleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<ItemFamilyPeopleTitleBinding>inflateInternal(inflater, R.layout.item_family_people_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyPeopleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one above, and both pass
    // R.layout.item_family_people_title.
    return ViewDataBinding.<ItemFamilyPeopleTitleBinding>inflateInternal(inflater, R.layout.item_family_people_title, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemFamilyPeopleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyPeopleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_family_people_title.
    return (ItemFamilyPeopleTitleBinding)bind(component, view, R.layout.item_family_people_title);
  }
}
