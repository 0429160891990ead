/*
 * Declares the binding type for the item_wallet_about_to_expire_balance layout. It holds three
 * TextView references handed in by a subclass constructor, plus static factories that inflate that
 * layout or bind an existing view to it. It declares no bindable variables, so callers only read
 * the views. Each non-deprecated inflate or bind overload passes DataBindingUtil's default
 * component to its deprecated counterpart, which calls ViewDataBinding with the layout id.
 */
package com.un.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.wallet.R;

public abstract class ItemWalletAboutToExpireBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeaven;

  @NonNull
  public final TextView tvMoney;

  /**
   * Receives views already resolved from the layout by the subclass and forwards the local field
   * count to ViewDataBinding unchanged.
   */
  public ItemWalletAboutToExpireBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvHeaven, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvHeaven = tvHeaven;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static ItemWalletAboutToExpireBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletAboutToExpireBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<ItemWalletAboutToExpireBalanceBinding>inflateInternal(inflater, R.layout.item_wallet_about_to_expire_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletAboutToExpireBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWalletAboutToExpireBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemWalletAboutToExpireBalanceBinding>inflateInternal(inflater, R.layout.item_wallet_about_to_expire_balance, null, false, component);
  }

  public static ItemWalletAboutToExpireBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletAboutToExpireBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWalletAboutToExpireBalanceBinding)bind(component, view, R.layout.item_wallet_about_to_expire_balance);
  }
}
