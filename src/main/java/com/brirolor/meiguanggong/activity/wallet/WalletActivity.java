package com.brirolor.meiguanggong.activity.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.CouponsBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**
 * 卡券: the user's vouchers (DataManager.getCoupons).
 */
public class WalletActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.titlebar)).setText(R.string.old1_wallet);
        final ListView list = (ListView) findViewById(R.id.list);
        showLoading();
        DataManager.getInstance().getCoupons(new OnLoadDataListener<ArrayList<CouponsBean>>() {
            @Override
            public void onLoadRusultSuccess(int result, ArrayList<CouponsBean> coupons) {
                closeLoading();
                ArrayList<String> rows = new ArrayList<String>();
                for (CouponsBean bean : coupons) {
                    rows.add(bean.getName() + "  " + bean.getRemark());
                }
                list.setAdapter(new ArrayAdapter<String>(WalletActivity.this, android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onLoadRusultFailed(int result, String msg) {
                closeLoading();
                MyToast.showText(MGGApplication.getInstance(), msg);
            }

            @Override
            public void onHasNext(boolean hasNext) {
            }
        });
    }
}
