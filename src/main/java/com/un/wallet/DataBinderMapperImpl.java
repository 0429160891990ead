/*
 * Turns a layout resource id and its inflated root view into the matching binding object for seven
 * wallet layouts, and answers the reverse lookups of the binding library. getDataBinder maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local case number from 1 to 7. It then checks
 * the root view's tag against the expected "layout/<name>_0" string before constructing the
 * binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup. All three tables are filled once in static initialisers and are only read
 * afterwards, while collectDependencies hands back other libraries' mappers.
 */
package com.un.wallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.un.wallet.databinding.ActivityWalletAboutToExpireBalanceBindingImpl;
import com.un.wallet.databinding.ActivityWalletBindingImpl;
import com.un.wallet.databinding.ActivityWalletNotWithdrawableExplanationBindingImpl;
import com.un.wallet.databinding.ActivityWalletRecordBindingImpl;
import com.un.wallet.databinding.ActivityWalletWithdrawalBindingImpl;
import com.un.wallet.databinding.ItemWalletAboutToExpireBalanceBindingImpl;
import com.un.wallet.databinding.ItemWalletRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource id to local case number; the numbers 1 to 7 are the switch labels in
   * getDataBinder, so the table and the switch must change together. SparseIntArray returns 0 for
   * a missing key, which is how an unknown layout is detected.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_about_to_expire_balance, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_not_withdrawable_explanation, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_record, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdrawal, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_about_to_expire_balance, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_record, 7);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal with the tag through equals, so a tag that is not a
      // String fails the check and throws.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_wallet_about_to_expire_balance_0".equals(tag)) {
            return new ActivityWalletAboutToExpireBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_about_to_expire_balance is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_wallet_not_withdrawable_explanation_0".equals(tag)) {
            return new ActivityWalletNotWithdrawableExplanationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_not_withdrawable_explanation is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_wallet_record_0".equals(tag)) {
            return new ActivityWalletRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_record is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_wallet_withdrawal_0".equals(tag)) {
            return new ActivityWalletWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdrawal is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_wallet_about_to_expire_balance_0".equals(tag)) {
            return new ItemWalletAboutToExpireBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_about_to_expire_balance is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_wallet_record_0".equals(tag)) {
            return new ItemWalletRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because returning an absent Integer as int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new instance of each of the seven mappers on every call, in the order added; the
    // initial capacity of 7 matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.un.Utils.DataBinderMapperImpl());
    result.add(new com.un.base.DataBinderMapperImpl());
    result.add(new com.un.config.DataBinderMapperImpl());
    result.add(new com.un.formCheck.DataBinderMapperImpl());
    result.add(new com.un.kotlinMvvm.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps local property ids 0 to 19 to names. The ids are dense, so id n is the (n+1)th name
     * listed.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "expired");
      sKeys.put(2, "expiredMoney");
      sKeys.put(3, "hideRedDot");
      sKeys.put(4, "inputPhoneErrorInfo");
      sKeys.put(5, "inputTransferOutMoneyErrorInfo");
      sKeys.put(6, "inputUserNameErrorInfo");
      sKeys.put(7, "isMoneyAdd");
      sKeys.put(8, "isShow");
      sKeys.put(9, "money");
      sKeys.put(10, "path");
      sKeys.put(11, "phone");
      sKeys.put(12, "redDotCount");
      sKeys.put(13, "revenue");
      sKeys.put(14, "time");
      sKeys.put(15, "title");
      sKeys.put(16, "transferOutMoney");
      sKeys.put(17, "userName");
      sKeys.put(18, "withdraw");
      sKeys.put(19, "withdrawalAmount");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag string to resource id for the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP. A
     * tag added to getDataBinder's switch needs an entry here before getLayoutId can return its
     * id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_about_to_expire_balance_0", R.layout.activity_wallet_about_to_expire_balance);
      sKeys.put("layout/activity_wallet_not_withdrawable_explanation_0", R.layout.activity_wallet_not_withdrawable_explanation);
      sKeys.put("layout/activity_wallet_record_0", R.layout.activity_wallet_record);
      sKeys.put("layout/activity_wallet_withdrawal_0", R.layout.activity_wallet_withdrawal);
      sKeys.put("layout/item_wallet_about_to_expire_balance_0", R.layout.item_wallet_about_to_expire_balance);
      sKeys.put("layout/item_wallet_record_0", R.layout.item_wallet_record);
    }
  }
}
