/*
 * Shows the user's vouchers as text rows in the shared list screen. onCreate sets the title and
 * asks DataManager for the coupons, passing this activity as the callback, and onLoadRusultSuccess
 * turns each coupon into one row.
 */
package com.brirolor.meiguanggong.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.ListScreenActivity;
import com.brirolor.meiguanggong.bean.CouponsBean;
import com.brirolor.meiguanggong.manager.DataManager;

import java.util.ArrayList;

/**
 * 卡券: the user's vouchers (DataManager.getCoupons).
 */
public class WalletActivity extends ListScreenActivity<CouponsBean> {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list screen and its title are set up before the request is made.
        showList(R.string.old1_wallet);
        DataManager.getInstance().getCoupons(this);
    }

    @Override
    public void onLoadRusultSuccess(int result, ArrayList<CouponsBean> coupons) {
        ArrayList<String> rows = new ArrayList<String>();
        for (CouponsBean bean : coupons) {
            // Name and remark are joined by two spaces, e.g. name A with remark B becomes "A  B".
            rows.add(bean.getName() + "  " + bean.getRemark());
        }
        showRows(rows);
    }
}
