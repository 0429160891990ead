package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.CallNumberBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**
 * 联系物业: the property companies of the user's houses (DataManager.getPropertyPhone); a tap
 * dials the company.
 */
public class CallPropertyActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CallPropertyActivity.class));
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
        ((TextView) findViewById(R.id.titlebar)).setText(R.string.str_menu_callwy);
        final ListView list = (ListView) findViewById(R.id.list);
        showLoading();
        DataManager.getInstance().getPropertyPhone(new OnLoadDataListener<ArrayList<CallNumberBean>>() {
            @Override
            public void onLoadRusultSuccess(int result, final ArrayList<CallNumberBean> companies) {
                closeLoading();
                ArrayList<String> rows = new ArrayList<String>();
                for (CallNumberBean bean : companies) {
                    rows.add(bean.getName() + "  " + bean.getPhone());
                }
                list.setAdapter(new ArrayAdapter<String>(CallPropertyActivity.this, android.R.layout.simple_list_item_1, rows));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companies.get(position).getPhone())));
                    }
                });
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
