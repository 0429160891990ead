/*
 * Abstract base for the binding of the fragment_new_unit_machine layout. It holds final references
 * to ten views, which the constructor fills once, and offers static factory methods. The inflate
 * overloads without a component delegate to those taking DataBindingUtil's default component,
 * which call ViewDataBinding.inflateInternal with this layout id. The bind overloads route an
 * already inflated view through ViewDataBinding's bind for the same layout id. A concrete subclass
 * must pass the views in constructor order.
 */
package com.brirolor.meiguanggong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.widgets.RecyclerViewInViewPager2;

public abstract class FragmentNewUnitMachineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewInViewPager2 animationGroup;

  @NonNull
  public final ImageView homeCallWuyeImg;

  @NonNull
  public final TextView homeCallWuyeText;

  @NonNull
  public final LinearLayout homeMachineTypeLayout;

  @NonNull
  public final RecyclerView homeMachineTypeRecycler;

  @NonNull
  public final LinearLayout homeMachineTypeTemp;

  @NonNull
  public final ImageView homeVideoOpenImg;

  @NonNull
  public final TextView homeVideoOpenText;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Assigns each view parameter to the field of the same name. _localFieldCount goes to the
   * superclass to size its tracking of observable fields.
   */
  public FragmentNewUnitMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewInViewPager2 animationGroup, ImageView homeCallWuyeImg, TextView homeCallWuyeText,
      LinearLayout homeMachineTypeLayout, RecyclerView homeMachineTypeRecycler,
      LinearLayout homeMachineTypeTemp, ImageView homeVideoOpenImg, TextView homeVideoOpenText,
      ImageView ivArrow, RelativeLayout rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationGroup = animationGroup;
    this.homeCallWuyeImg = homeCallWuyeImg;
    this.homeCallWuyeText = homeCallWuyeText;
    this.homeMachineTypeLayout = homeMachineTypeLayout;
    this.homeMachineTypeRecycler = homeMachineTypeRecycler;
    this.homeMachineTypeTemp = homeMachineTypeTemp;
    this.homeVideoOpenImg = homeVideoOpenImg;
    this.homeVideoOpenText = homeVideoOpenText;
    this.ivArrow = ivArrow;
    this.rlList = rlList;
  }

  /**
   * With attachToParent true, the inflated root is added to parent. When parent is non-null, it
   * still supplies layout params even if the root is not attached.
   */
  @NonNull
  public static FragmentNewUnitMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUnitMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUnitMachineBinding>inflateInternal(inflater, R.layout.fragment_new_unit_machine, parent, attachToParent, component);
  }

  /**
   * Casts whatever binding ViewDataBinding finds for this layout id on the given view.
   */
  @Deprecated
  public static FragmentNewUnitMachineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUnitMachineBinding)bind(component, view, R.layout.fragment_new_unit_machine);
  }
  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentNewUnitMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewUnitMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUnitMachineBinding>inflateInternal(inflater, R.layout.fragment_new_unit_machine, null, false, component);
  }

  public static FragmentNewUnitMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

}
