/*
 * Gives typed access to the withdrawal form layout. It exposes the layout's views, including three
 * EditText inputs and several text views for error descriptions, and holds seven bindable strings.
 * New values go through abstract setters, so the concrete subclass decides how they reach the
 * views, while the getters only return the stored fields. Static factories either inflate
 * R.layout.activity_wallet_withdrawal or wrap a view already inflated from it. Every overload ends
 * in ViewDataBinding with that layout id.
 */
package com.un.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.wallet.R;

public abstract class ActivityWalletWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetsTitle;

  @NonNull
  public final Space bgBottom;

  @NonNull
  public final ImageView capitalBg;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView icZhifubao;

  @NonNull
  public final ImageView inputBg;

  @NonNull
  public final Space inputBottom;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView reMark;

  @NonNull
  public final StandardTitleHeadLayout title;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPhoneErrorDescription;

  @NonNull
  public final TextView tvTransferOutAmountErrorDescription;

  @NonNull
  public final TextView tvUserNameErrorDescription;

  @NonNull
  public final TextView tvZhifubao;

  @NonNull
  public final TextView tvtSubmitWithdrawal;

  /**
   * Every bindable field starts as null, since the constructor assigns only views. Each getter
   * returns its field as stored, with no default applied.
   */
  @Bindable
  public String mInputUserNameErrorInfo;

  @Bindable
  public String mUserName;

  @Bindable
  public String mInputPhoneErrorInfo;

  @Bindable
  public String mPhone;

  @Bindable
  public String mInputTransferOutMoneyErrorInfo;

  /**
   * Money and transferOutMoney are separate variables with separate setters and getters. Nothing
   * in this class derives one from the other or keeps them in sync.
   */
  @Bindable
  public String mMoney;

  @Bindable
  public String mTransferOutMoney;

  /**
   * The view parameters follow the alphabetical order of the fields. Several share a type such as
   * TextView, ImageView or View, so passing two of them in swapped positions still compiles but
   * wires the wrong views.
   */
  public ActivityWalletWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView assetsTitle, Space bgBottom, ImageView capitalBg, EditText etMoney,
      EditText etPhone, EditText etUserName, TextView explain, ImageView icZhifubao,
      ImageView inputBg, Space inputBottom, ImageView ivAccount, ImageView ivPhone, View line1,
      View line2, View line3, View line4, ImageView reMark, StandardTitleHeadLayout title,
      TextView tvMoney, TextView tvPhoneErrorDescription,
      TextView tvTransferOutAmountErrorDescription, TextView tvUserNameErrorDescription,
      TextView tvZhifubao, TextView tvtSubmitWithdrawal) {
    // The view fields are final, so this constructor is the only place they can be assigned. The
    // local field count goes to the base class first.
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsTitle = assetsTitle;
    this.bgBottom = bgBottom;
    this.capitalBg = capitalBg;
    this.etMoney = etMoney;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.explain = explain;
    this.icZhifubao = icZhifubao;
    this.inputBg = inputBg;
    this.inputBottom = inputBottom;
    this.ivAccount = ivAccount;
    this.ivPhone = ivPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.reMark = reMark;
    this.title = title;
    this.tvMoney = tvMoney;
    this.tvPhoneErrorDescription = tvPhoneErrorDescription;
    this.tvTransferOutAmountErrorDescription = tvTransferOutAmountErrorDescription;
    this.tvUserNameErrorDescription = tvUserNameErrorDescription;
    this.tvZhifubao = tvZhifubao;
    this.tvtSubmitWithdrawal = tvtSubmitWithdrawal;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views. Assigning the
   * public field directly bypasses whatever the setter does.
   */
  public abstract void setInputUserNameErrorInfo(@Nullable String inputUserNameErrorInfo);

  @Nullable
  public String getInputUserNameErrorInfo() {
    return mInputUserNameErrorInfo;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setInputPhoneErrorInfo(@Nullable String inputPhoneErrorInfo);

  @Nullable
  public String getInputPhoneErrorInfo() {
    return mInputPhoneErrorInfo;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /**
   * Like the other setters, this one is abstract, and the matching getter returns only the last
   * stored value.
   */
  public abstract void setInputTransferOutMoneyErrorInfo(
      @Nullable String inputTransferOutMoneyErrorInfo);

  @Nullable
  public String getInputTransferOutMoneyErrorInfo() {
    return mInputTransferOutMoneyErrorInfo;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  public abstract void setTransferOutMoney(@Nullable String transferOutMoney);

  @Nullable
  public String getTransferOutMoney() {
    return mTransferOutMoney;
  }

  /**
   * Both short overloads supply DataBindingUtil's default component. They then delegate to the
   * deprecated overloads that take the component explicitly.
   */
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletWithdrawalBinding>inflateInternal(inflater, R.layout.activity_wallet_withdrawal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWalletWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityWalletWithdrawalBinding>inflateInternal(inflater, R.layout.activity_wallet_withdrawal, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wallet_withdrawal instead of inflating new views.
   */
  public static ActivityWalletWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast. This relies on the
    // binding made for this layout id being an ActivityWalletWithdrawalBinding.
    return (ActivityWalletWithdrawalBinding)bind(component, view, R.layout.activity_wallet_withdrawal);
  }
}
