/*
 * Puts the wallet screen's three String variables (withdrawal amount, expiring money, balance)
 * into their text views and sets the title's status bar height. Each setter stores its value, ORs
 * a dirty bit (0x1, 0x2, 0x4) into mDirtyFlags and requests a rebind, while invalidateAll sets bit
 * 0x8. executeBindings takes and clears those bits under the instance lock, then updates only the
 * views whose inputs changed. Null amounts are shown as "0.00". The second constructor depends on
 * mapBindings having filled the view array first.
 */
package com.un.wallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.un.base.ui.widget.StandardTitleHeadLayout;
import com.un.base.ui.widget.utils.NotchKt;
import com.un.wallet.BR;
import com.un.wallet.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

  /**
   * Root view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Included layouts; this layout has none.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  /**
   * 整个布局内UI视图的id与其在视图数组中位置的映射
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    // Only slots 5 to 13 are looked up by id. Slots 0 to 4 (root, title, tvMoney,
    // withdrawalAmountExplain, tvExpiredMoney) are absent, so mapBindings finds those views by
    // their binding tags instead.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(com.un.wallet.R.id.imageView3, 5);
    viewIdToIndex.put(com.un.wallet.R.id.assetsTitle, 6);
    viewIdToIndex.put(com.un.wallet.R.id.tvMoneyMark, 7);
    viewIdToIndex.put(com.un.wallet.R.id.vBg1, 8);
    viewIdToIndex.put(com.un.wallet.R.id.tvBalanceDescription, 9);
    viewIdToIndex.put(com.un.wallet.R.id.tvWithdrawal, 10);
    viewIdToIndex.put(com.un.wallet.R.id.tvRecord, 11);
    viewIdToIndex.put(com.un.wallet.R.id.clOnlinePayment, 12);
    viewIdToIndex.put(com.un.wallet.R.id.tvOnlinePayment, 13);
  }

  /**
   * Dirty flags of pending bindings; -1 marks everything dirty.
   */
  public long mDirtyFlags = -1L;

  /**
   * Widget showing the expiring money.
   */
  @NonNull
  public final TextView tvExpiredMoney;

  /**
   * Maps the views below root and builds the binding from them.
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root root view of the layout.
   */
  public ActivityWalletBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 14 is the size of the bindings array and covers indices 0 to 13. Any added view needs a new
    // slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
  }

  /**
   * Builds the binding from the already mapped views.
   *
   * @param bindingComponent 视图相关配置信息.
   * @param root root view of the layout.
   * @param bindings all mapped views of this layout.
   * 当前页面的所有视图集合。
   */
  public ActivityWalletBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not the index order. For
    // example, tvMoney is bindings[2] but is passed sixth, so both lists must change together.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[12]
        , (ImageView) bindings[5]
        , (StandardTitleHeadLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (View) bindings[8]
        , (TextView) bindings[3]

    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Tags of tag-located views are cleared once mapping has used them.
    this.rootLayout.setTag(null);
    this.tvExpiredMoney = (TextView) bindings[4];
    this.tvExpiredMoney.setTag(null);
    this.title.setTag(null);
    this.tvMoney.setTag(null);
    this.withdrawalAmountExplain.setTag(null);
    setRootTag(root);
    // This sets the flags to 8, replacing the -1 initializer. As a result, the first
    // executeBindings passes every mask test (0x9, 0xa, 0xc, 0x8) and fills all views.
    invalidateAll();
  }

  /**
   * No observable fields in this layout.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, @Nullable final Object variable,
      final int fieldId) {
    // With no observable fields, a field change never triggers a rebind.
    return false;
  }

  /**
   * Applies the dirty variables to their views; missing amounts show as "0.00".
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock. A setter that runs during binding therefore
    // sets fresh bits for the next pass instead of having them wiped.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Each variable is read once, so one pass uses a consistent value even if a setter changes the
    // field meanwhile.
    final java.lang.String mWithdrawalAmount = this.mWithdrawalAmount;
    final java.lang.String mExpiredMoney = this.mExpiredMoney;
    java.lang.String mMoney = this.mMoney;
    String mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText;
    // The masks combine a variable's bit with the invalidate bit 0x8. For example, 0x9 = 0x1 |
    // 0x8, so withdrawalAmount is recomputed when it was set or when everything was invalidated.
    final boolean mWithdrawalAmountJavaLangObjectNull = (dirtyFlags & 0x9L) != 0
        ? mWithdrawalAmount == null ? true : false : false;
    String tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney;
    final boolean mExpiredMoneyJavaLangObjectNull = (dirtyFlags & 0xaL) != 0
        ? mExpiredMoney == null ? true : false : false;
    final boolean mMoneyJavaLangObjectNull = (dirtyFlags & 0xcL) != 0
        ? mMoney == null ? true : false : false;
    if ((dirtyFlags & 0x9L) != 0) {
      dirtyFlags |= mWithdrawalAmountJavaLangObjectNull ? 0x200L : 0x100L;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      dirtyFlags |= mExpiredMoneyJavaLangObjectNull ? 0x20L : 0x10L;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      dirtyFlags |= mMoneyJavaLangObjectNull ? 0x80L : 0x40L;
    }
    // Example: withdrawalAmount "12.50" is substituted into the wallet_withdrawalAmountExplain
    // string, and a null value is substituted as "0.00".
    if ((dirtyFlags & 0x9L) != 0) {
      if (mWithdrawalAmountJavaLangObjectNull) {
        mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText = "0.00";
      } else {
        mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText = mWithdrawalAmount;
      }
      mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText = String.format(this.withdrawalAmountExplain
          .getResources().getString(R.string.wallet_withdrawalAmountExplain), mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText);
    } else {
      mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText = null;
    }
    // Expiring money goes through the wallet_money format string, with "0.00" standing in for
    // null.
    if ((dirtyFlags & 0xaL) != 0) {
      if (mExpiredMoneyJavaLangObjectNull) {
        tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney = "0.00";
      } else {
        tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney = mExpiredMoney;
      }
      tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney = String.format(this.tvExpiredMoney
          .getResources().getString(R.string.wallet_money), tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney);
    } else {
      tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney = null;
    }
    // The balance is not formatted: a non-null value is shown as given, and null becomes "0.00".
    // The null set when the bits are clear is never displayed, because the setText below uses the
    // same 0xc mask.
    if ((dirtyFlags & 0xcL) != 0) {
      if (mMoneyJavaLangObjectNull) {
        mMoney = "0.00";
      }
    } else {
      mMoney = null;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter
          .setText(this.tvExpiredMoney, tvExpiredMoneyJavaLangStringFormatTvExpiredMoneyTextViewGetStringWalletMoneyMExpiredMoney);
    }
    // The status bar height is applied only under bit 0x8, that is after invalidateAll, and not
    // when a variable setter runs.
    if ((dirtyFlags & 0x8L) != 0) {
      NotchKt
          .setViewStatusBarHeight(this.title, true);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter
          .setText(this.tvMoney, mMoney);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter
          .setText(this.withdrawalAmountExplain,
          mWithdrawalAmountJavaLangStringFormatWithdrawalAmountExplainText);
    }
  }

  /**
   * Whether any binding is still pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * invalidate all data.
   * 刷新所有数据。
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  /**
   * Sets a layout variable by its BR id; returns false for unknown ids.
   *
   * @param variableId variable id. 变量ID.
   * @param variable  variable. 变量实体的对象。
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Known ids are cast to String, so passing any other object type for them throws a
    // ClassCastException. Unknown ids return false.
    boolean variableSet = true;
    if (BR.withdrawalAmount == variableId) {

      setWithdrawalAmount((String) variable);
    } else if (BR.expiredMoney == variableId) {

      setExpiredMoney((String) variable);
    } else if (BR.money == variableId) {

      setMoney((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Setters mark their dirty bit, notify the property change and request a rebind.
  @Override
  public void setWithdrawalAmount(@Nullable final String withdrawalAmount) {
    // The field is written before the bit is set. Because bits are ORed, several setters called
    // before one rebind all take effect in the same executeBindings pass.
    this.mWithdrawalAmount = withdrawalAmount;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told that this BR property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.withdrawalAmount);
    super.requestRebind();
  }

  /**
   * Same pattern as setWithdrawalAmount, using bit 0x2, which feeds the 0xa mask for
   * tvExpiredMoney.
   */
  @Override
  public void setExpiredMoney(@Nullable final String expiredMoney) {
    this.mExpiredMoney = expiredMoney;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.expiredMoney);
    super.requestRebind();
  }

  /**
   * Same pattern, using bit 0x4, which feeds the 0xc mask for tvMoney.
   */
  @Override
  public void setMoney(@Nullable final String money) {
    this.mMoney = money;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.money);
    super.requestRebind();
  }
}
