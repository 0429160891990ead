/*
 * Gives typed access to the wallet record layout: five view references and three bindable strings,
 * plus static factories that either inflate R.layout.activity_wallet_record or wrap a view that is
 * already inflated. New values go through the abstract setters, so the concrete subclass decides
 * how they reach the views. The getters only return the stored fields. Every factory overload ends
 * in ViewDataBinding with the same layout id.
 */
package com.un.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.wallet.R;

public abstract class ActivityWalletRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final StandardTitleHeadLayout title;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Starts as null, because the constructor assigns only views. The concrete setExpired writes it,
   * and getExpired reads it back unchanged.
   */
  @Bindable
  public String mExpired;

  @Bindable
  public String mWithdraw;

  @Bindable
  public String mRevenue;

  public ActivityWalletRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, StandardTitleHeadLayout title, TabLayout tlTabs, TextView tvDescription,
      TextView tvSelectTime) {
    // The view fields are final, so this constructor is the only place they can be assigned. The
    // local field count goes to the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.title = title;
    this.tlTabs = tlTabs;
    this.tvDescription = tvDescription;
    this.tvSelectTime = tvSelectTime;
  }

  public abstract void setExpired(@Nullable String expired);

  @Nullable
  public String getExpired() {
    return mExpired;
  }

  public abstract void setWithdraw(@Nullable String withdraw);

  @Nullable
  public String getWithdraw() {
    return mWithdraw;
  }

  public abstract void setRevenue(@Nullable String revenue);

  @Nullable
  public String getRevenue() {
    return mRevenue;
  }

  /**
   * Both short overloads supply DataBindingUtil's default component. They then delegate to the
   * deprecated overloads that take the component explicitly.
   */
  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletRecordBinding>inflateInternal(inflater, R.layout.activity_wallet_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityWalletRecordBinding>inflateInternal(inflater, R.layout.activity_wallet_record, null, false, component);
  }

  public static ActivityWalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. This relies on the
    // binding made for this layout id being an ActivityWalletRecordBinding.
    return (ActivityWalletRecordBinding)bind(component, view, R.layout.activity_wallet_record);
  }
}
