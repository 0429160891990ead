package com.un.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.wallet.R;

/**
 * Abstract binding for activity_wallet, with three String variables and twelve views. The setters
 * are abstract so that the subclass can mark dirty bits. The expiring-money TextView has no field
 * here; only the subclass holds it.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {

  /**
   * 绑定布局中所有控件、视图的配置入口，注意：绑定后，UI布局内的视图就可以被调用
   *
   * @param rootView root view.
   * @return the binding for the given view.
   */
  public static ActivityWalletBinding bind(@NonNull final View rootView) {
    // Passes the default component to the two-argument bind, so both bind paths resolve the same
    // layout id.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 用来创建一个ActivityWalletBinding的实例，以便于后续使用。
   *
   * @param inflater inflater used to create the views.
   * @return Instance of ActivityWalletBinding for use.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default binding component and returns a ActivityWalletBinding.
   * 用来创建一个ActivityWalletBinding的实例，以便于后续使用。
   *
   * @param inflater  inflater used to create the views.
   * @param container 指定父布局
   * @return Instance of ActivityWalletBinding for use.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attachToParent) {
    // With attachToParent true the root is added to container. A non-null container also supplies
    // layout params.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 绑定布局中所有控件、视图的配置入口，注意：绑定后，UI布局内的视图就可以被调用
   *
   * @param rootView root view of the inflated layout.
   * @param bindingComponent 视图相关配置信息
   * @return the binding for the given view.
   */
  @Deprecated
  public static ActivityWalletBinding bind(@NonNull final View rootView,
      @Nullable final Object bindingComponent) {
    // The cast holds only when rootView was inflated from activity_wallet. A root from another
    // layout does not yield this type.
    return (ActivityWalletBinding) bind(bindingComponent, rootView, R.layout.activity_wallet);
  }

  /**
   * Inflates the layout using the specified bindingComponent and returns a ActivityWalletBinding.
   * 用来创建一个ActivityWalletBinding的实例，以便于后续使用。
   *
   * @param inflater  inflater used to create the views.
   * @param container 指定父布局
   * @return Instance of ActivityWalletBinding for use.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, final boolean attachToParent,
      @Nullable final Object bindingComponent) {
    // Every other inflate overload ends here, so all inflation goes through this layout id.
    return (ActivityWalletBinding) inflateInternal(inflater, R.layout.activity_wallet, container, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the specified bindingComponent.
   *
   * @param inflater         inflater used to create the views.
   * @param bindingComponent 视图相关配置信息
   * @return Instance of ActivityWalletBinding for use.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // A null container with false leaves the root without parent layout params until a caller adds
    // it.
    return (ActivityWalletBinding) inflateInternal(inflater, R.layout.activity_wallet, null, false, bindingComponent);
  }

  /**
   * Layout variable，withdrawalAmount
   */
  @Bindable
  public String mWithdrawalAmount;

  /**
   * 获取 withdrawalAmount 的变量实体
   */
  @Nullable
  public String getWithdrawalAmount() {
    // Returns the last value set, which is null until setWithdrawalAmount is called. The "0.00"
    // shown for null comes from the binding, not from this getter.
    return mWithdrawalAmount;
  }

  /**
   * 设置 withdrawalAmount 的变量实体
   */
  public abstract void setWithdrawalAmount(@Nullable final String withdrawalAmount);

  /**
   * Layout variable，expiredMoney
   */
  @Bindable
  public String mExpiredMoney;

  /**
   * 获取 expiredMoney 的变量实体
   */
  @Nullable
  public String getExpiredMoney() {
    // Null until setExpiredMoney is called. The view substitutes "0.00", but this getter does not.
    return mExpiredMoney;
  }

  /**
   * 设置 expiredMoney 的变量实体
   */
  public abstract void setExpiredMoney(@Nullable final String expiredMoney);

  /**
   * Layout variable，money
   */
  @Bindable
  public String mMoney;

  /**
   * 获取 money 的变量实体
   */
  @Nullable
  public String getMoney() {
    // Null until setMoney is called. The view substitutes "0.00", but this getter does not.
    return mMoney;
  }

  /**
   * 设置 money 的变量实体
   */
  public abstract void setMoney(@Nullable final String money);

  /**
   * Widget，assetsTitle
   */
  @NonNull
  public final TextView assetsTitle;

  /**
   * Widget，clOnlinePayment
   */
  @NonNull
  public final ConstraintLayout clOnlinePayment;

  /**
   * Widget，imageView3
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Widget，title
   */
  @NonNull
  public final StandardTitleHeadLayout title;

  /**
   * Widget，tvBalanceDescription
   */
  @NonNull
  public final TextView tvBalanceDescription;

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
   * Widget，tvOnlinePayment
   */
  @NonNull
  public final TextView tvOnlinePayment;

  /**
   * Widget，tvRecord
   */
  @NonNull
  public final TextView tvRecord;

  /**
   * Widget，tvWithdrawal
   */
  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Widget，vBg1
   */
  @NonNull
  public final View vBg1;

  /**
   * Widget，withdrawalAmountExplain
   */
  @NonNull
  public final TextView withdrawalAmountExplain;

  /**
   * 需要注入的参数：UI布局内需要配置的视图变量。
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root             root view of the layout.
   * @param localFieldCount  number of observable fields.
   * @param assetsTitle  TextView，assetsTitle
   * @param clOnlinePayment  ConstraintLayout，clOnlinePayment
   * @param imageView3  ImageView，imageView3
   * @param title  StandardTitleHeadLayout，title
   * @param tvBalanceDescription  TextView，tvBalanceDescription
   * @param tvMoney  TextView，tvMoney
   * @param tvMoneyMark  TextView，tvMoneyMark
   * @param tvOnlinePayment  TextView，tvOnlinePayment
   * @param tvRecord  TextView，tvRecord
   * @param tvWithdrawal  TextView，tvWithdrawal
   * @param vBg1  View，vBg1
   * @param withdrawalAmountExplain  TextView，withdrawalAmountExplain
   */
  public ActivityWalletBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView assetsTitle,
      final ConstraintLayout clOnlinePayment, final ImageView imageView3,
      final StandardTitleHeadLayout title,
      final TextView tvBalanceDescription, final TextView tvMoney,
      final TextView tvMoneyMark, final TextView tvOnlinePayment,
      final TextView tvRecord, final TextView tvWithdrawal, final View vBg1,
      final TextView withdrawalAmountExplain) {
    // localFieldCount goes to ViewDataBinding. The subclass passes 0 because no observable fields
    // are watched.
    super(bindingComponent, root, localFieldCount);
    this.assetsTitle = assetsTitle;
    this.clOnlinePayment = clOnlinePayment;
    this.imageView3 = imageView3;
    this.title = title;
    this.tvBalanceDescription = tvBalanceDescription;
    this.tvMoney = tvMoney;
    this.tvMoneyMark = tvMoneyMark;
    this.tvOnlinePayment = tvOnlinePayment;
    this.tvRecord = tvRecord;
    this.tvWithdrawal = tvWithdrawal;
    this.vBg1 = vBg1;
    this.withdrawalAmountExplain = withdrawalAmountExplain;
  }
}
