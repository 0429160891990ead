package com.un.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.wallet.R;

/**
 * Abstract binding for the activity_wallet_about_to_expire_balance layout. The concrete subclass
 * finds the views and runs the bindings. Every view field is final and is set once, in the
 * constructor.
 */
public abstract class ActivityWalletAboutToExpireBalanceBinding extends ViewDataBinding {

  /**
   * 绑定布局中所有控件、视图的配置入口，注意：绑定后，UI布局内的视图就可以被调用
   *
   * @param rootView root view.
   * @return the binding for the given view.
   */
  public static ActivityWalletAboutToExpireBalanceBinding bind(@NonNull final View rootView) {
    // Passes the default component to the two-argument bind, so this path and the explicit path
    // resolve the same layout id.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 用来创建一个ActivityWalletAboutToExpireBalanceBinding的实例，以便于后续使用。
   *
   * @param inflater inflater used to create the views.
   * @return Instance of ActivityWalletAboutToExpireBalanceBinding for use.
   */
  @NonNull
  public static ActivityWalletAboutToExpireBalanceBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default binding component and returns a
   * ActivityWalletAboutToExpireBalanceBinding.
   * 用来创建一个ActivityWalletAboutToExpireBalanceBinding的实例，以便于后续使用。
   *
   * @param inflater  inflater used to create the views.
   * @param container 指定父布局
   * @return Instance of ActivityWalletAboutToExpireBalanceBinding for use.
   */
  @NonNull
  public static ActivityWalletAboutToExpireBalanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
      final boolean attachToParent) {
    // With attachToParent true the root is added to container. A non-null container also supplies
    // the root's layout params.
    return inflate(inflater, container, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定布局中所有控件、视图的配置入口，注意：绑定后，UI布局内的视图就可以被调用
   *
   * @param rootView          root view of the inflated layout.
   * @param bindingComponent  视图相关配置信息
   * @return the binding for the given view.
   */
  @Deprecated
  public static ActivityWalletAboutToExpireBalanceBinding bind(
      @NonNull final View rootView, @Nullable final Object bindingComponent) {
    // The cast holds only when rootView was inflated from activity_wallet_about_to_expire_balance.
    // A root from another layout does not yield this type.
    return (ActivityWalletAboutToExpireBalanceBinding) bind(bindingComponent, rootView, R.layout.activity_wallet_about_to_expire_balance);
  }

  /**
   * Inflates the layout using the specified bindingComponent and returns a
   * ActivityWalletAboutToExpireBalanceBinding.
   * 用来创建一个ActivityWalletAboutToExpireBalanceBinding的实例，以便于后续使用。
   *
   * @param inflater  inflater used to create the views.
   * @param container 指定父布局
   * @return Instance of ActivityWalletAboutToExpireBalanceBinding for use.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletAboutToExpireBalanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // Every other inflate overload ends here, so all inflation goes through this layout id.
    return (ActivityWalletAboutToExpireBalanceBinding) inflateInternal(inflater, R.layout.activity_wallet_about_to_expire_balance, container, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the specified bindingComponent.
   *
   * @param inflater         inflater used to create the views.
   * @param bindingComponent 视图相关配置信息
   * @return Instance of ActivityWalletAboutToExpireBalanceBinding for use.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletAboutToExpireBalanceBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null container with false means the root gets no layout params from a parent until a
    // caller adds it somewhere.
    return (ActivityWalletAboutToExpireBalanceBinding) inflateInternal(inflater, R.layout.activity_wallet_about_to_expire_balance, null, false, bindingComponent);
  }

  /**
   * Widget，ivTip
   */
  @NonNull
  public final ImageView ivTip;

  /**
   * Widget，ivTopBg
   */
  @NonNull
  public final ImageView ivTopBg;

  /**
   * Widget，rvList
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Widget，title
   */
  @NonNull
  public final StandardTitleHeadLayout title;

  /**
   * Widget，tvDescription
   */
  @NonNull
  public final TextView tvDescription;

  /**
   * Widget，tvMoney
   */
  @NonNull
  public final TextView tvMoney;

  /**
   * Widget，tvMoneyMark
   */
  @NonNull
  public final TextView tvMoneyMark;

  /**
   * 需要注入的参数：UI布局内需要配置的视图变量。
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root             root view of the layout.
   * @param localFieldCount  number of observable fields.
   * @param ivTip  ImageView，ivTip
   * @param ivTopBg  ImageView，ivTopBg
   * @param rvList  RecyclerView，rvList
   * @param title  StandardTitleHeadLayout，title
   * @param tvDescription  TextView，tvDescription
   * @param tvMoney  TextView，tvMoney
   * @param tvMoneyMark  TextView，tvMoneyMark
   */
  public ActivityWalletAboutToExpireBalanceBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ImageView ivTip, final ImageView ivTopBg,
      final RecyclerView rvList, final StandardTitleHeadLayout title,
      final TextView tvDescription, final TextView tvMoney,
      final TextView tvMoneyMark) {
    // localFieldCount is handed to ViewDataBinding. The subclass passes 0 because this layout
    // observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.ivTip = ivTip;
    this.ivTopBg = ivTopBg;
    this.rvList = rvList;
    this.title = title;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
  }
}
