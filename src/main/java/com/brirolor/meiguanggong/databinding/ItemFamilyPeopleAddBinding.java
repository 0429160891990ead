/*
 * Declares typed references to five views of the item_family_people_add layout, plus two bindable
 * variables (a Boolean and an UNAccessFamily) and static factories that produce the binding. The
 * inflate overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and both of those call ViewDataBinding.inflateInternal with this layout. bind
 * works the same way over an existing view. The variable setters are abstract and the getters
 * return the stored fields directly, so a value read back is whatever the last setter call stored.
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
import com.brirolor.meiguanggong.database.entity.UNAccessFamily;

public abstract class ItemFamilyPeopleAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyIdentifySign;

  @NonNull
  public final ImageView tvIsdefautPgone;

  @NonNull
  public final TextView tvSetDefaultUse;

  @NonNull
  public final TextView tvSetHasSetting;

  @NonNull
  public final ImageView tvSortIcon;

  /**
   * May be null. Because it is a Boolean rather than a boolean, "not set" stays distinct from
   * false.
   */
  @Bindable
  public Boolean mOpenFamilyModule;

  /**
   * Read by the concrete binding to fill the avatar and name views. A null family is passed on to
   * those views as null values.
   */
  @Bindable
  public UNAccessFamily mUNAccessFamily;

  /**
   * The views are stored as given, and the concrete binding picks each one from its bindings array
   * by index, so the argument order must match.
   */
  public ItemFamilyPeopleAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView familyIdentifySign, ImageView tvIsdefautPgone, TextView tvSetDefaultUse,
      TextView tvSetHasSetting, ImageView tvSortIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyIdentifySign = familyIdentifySign;
    this.tvIsdefautPgone = tvIsdefautPgone;
    this.tvSetDefaultUse = tvSetDefaultUse;
    this.tvSetHasSetting = tvSetHasSetting;
    this.tvSortIcon = tvSortIcon;
  }

  /**
   * Abstract, so the concrete binding decides whether a change schedules a rebind.
   */
  public abstract void setOpenFamilyModule(@Nullable Boolean openFamilyModule);

  @Nullable
  public Boolean getOpenFamilyModule() {
    return mOpenFamilyModule;
  }

  /**
   * Abstract; the concrete binding stores the family, sets a dirty bit and requests a rebind.
   */
  public abstract void setUNAccessFamily(@Nullable UNAccessFamily uNAccessFamily);

  @Nullable
  public UNAccessFamily getUNAccessFamily() {
    return mUNAccessFamily;
  }

  /**
   * Fetches the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemFamilyPeopleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the default component and delegates to the two-argument overload.
   */
  @NonNull
  public static ItemFamilyPeopleAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyPeopleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<ItemFamilyPeopleAddBinding>inflateInternal(inflater, R.layout.item_family_people_add, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyPeopleAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one above, and both pass
    // R.layout.item_family_people_add.
    return ViewDataBinding.<ItemFamilyPeopleAddBinding>inflateInternal(inflater, R.layout.item_family_people_add, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemFamilyPeopleAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyPeopleAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_family_people_add.
    return (ItemFamilyPeopleAddBinding)bind(component, view, R.layout.item_family_people_add);
  }
}
