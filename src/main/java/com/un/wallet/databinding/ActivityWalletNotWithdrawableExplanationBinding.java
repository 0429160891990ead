package com.un.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.wallet.R;

/**
 * Abstract binding for activity_wallet_not_withdrawable_explanation, with five views and no
 * variables. Every view field is final and is set once, in the constructor.
 */
public abstract class ActivityWalletNotWithdrawableExplanationBinding extends ViewDataBinding {

  /**
   * 绑定布局中所有控件、视图的配置入口，注意：绑定后，UI布局内的视图就可以被调用
   *
   * @param rootView root view.
   * @return the binding for the given view.
   */
  public static ActivityWalletNotWithdrawableExplanationBinding bind(@NonNull final View rootView) {
    // Passes the default component to the two-argument bind, so both bind paths resolve the same
    // layout id.
    return bind(rootView, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 用来创建一个ActivityWalletNotWithdrawableExplanationBinding的实例，以便于后续使用。
   *
   * @param inflater inflater used to create the views.
   * @return Instance of ActivityWalletNotWithdrawableExplanationBinding for use.
   */
  @NonNull
  public static ActivityWalletNotWithdrawableExplanationBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the default binding component and returns a
   * ActivityWalletNotWithdrawableExplanationBinding.
   * 用来创建一个ActivityWalletNotWithdrawableExplanationBinding的实例，以便于后续使用。
   *
   * @param inflater  inflater used to create the views.
   * @param container 指定父布局
   * @return Instance of ActivityWalletNotWithdrawableExplanationBinding for use.
   */
  @NonNull
  public static ActivityWalletNotWithdrawableExplanationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
      final boolean attachToParent) {
    // With attachToParent true the root is added to container. A non-null container also supplies
    // layout params.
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
  public static ActivityWalletNotWithdrawableExplanationBinding bind(
      @NonNull final View rootView, @Nullable final Object bindingComponent) {
    // The cast holds only when rootView was inflated from
    // activity_wallet_not_withdrawable_explanation. A root from another layout does not yield this
    // type.
    return (ActivityWalletNotWithdrawableExplanationBinding) bind(bindingComponent, rootView, R.layout.activity_wallet_not_withdrawable_explanation);
  }

  /**
   * Inflates the layout using the specified bindingComponent and returns a
   * ActivityWalletNotWithdrawableExplanationBinding.
   * 用来创建一个ActivityWalletNotWithdrawableExplanationBinding的实例，以便于后续使用。
   *
   * @param inflater  inflater used to create the views.
   * @param container 指定父布局
   * @return Instance of ActivityWalletNotWithdrawableExplanationBinding for use.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletNotWithdrawableExplanationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
      final boolean attachToParent, @Nullable final Object bindingComponent) {
    // Every other inflate overload ends here, so all inflation goes through this layout id.
    return (ActivityWalletNotWithdrawableExplanationBinding) inflateInternal(inflater, R.layout.activity_wallet_not_withdrawable_explanation, container, attachToParent, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the specified bindingComponent.
   *
   * @param inflater         inflater used to create the views.
   * @param bindingComponent 视图相关配置信息
   * @return Instance of ActivityWalletNotWithdrawableExplanationBinding for use.
   */
  @NonNull
  @Deprecated
  public static ActivityWalletNotWithdrawableExplanationBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
    // A null container with false leaves the root without parent layout params until a caller adds
    // it.
    return (ActivityWalletNotWithdrawableExplanationBinding) inflateInternal(inflater, R.layout.activity_wallet_not_withdrawable_explanation, null, false, bindingComponent);
  }

  /**
   * Widget，title
   */
  @NonNull
  public final StandardTitleHeadLayout title;

  /**
   * Widget，tvContent1
   */
  @NonNull
  public final TextView tvContent1;

  /**
   * Widget，tvContent2
   */
  @NonNull
  public final TextView tvContent2;

  /**
   * Widget，tvTitle1
   */
  @NonNull
  public final TextView tvTitle1;

  /**
   * Widget，tvTitle2
   */
  @NonNull
  public final TextView tvTitle2;

  /**
   * 需要注入的参数：UI布局内需要配置的视图变量。
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root             root view of the layout.
   * @param localFieldCount  number of observable fields.
   * @param title  StandardTitleHeadLayout，title
   * @param tvContent1  TextView，tvContent1
   * @param tvContent2  TextView，tvContent2
   * @param tvTitle1  TextView，tvTitle1
   * @param tvTitle2  TextView，tvTitle2
   */
  public ActivityWalletNotWithdrawableExplanationBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final StandardTitleHeadLayout title,
      final TextView tvContent1, final TextView tvContent2,
      final TextView tvTitle1, final TextView tvTitle2) {
    // localFieldCount goes to ViewDataBinding. The subclass passes 0 because no observable fields
    // are watched.
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }
}
