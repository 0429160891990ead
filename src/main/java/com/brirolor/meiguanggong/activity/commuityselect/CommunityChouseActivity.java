package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;
import com.brirolor.meiguanggong.bean.CommunityBean;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.DataManager;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**
 * 选择小区: the chosen city's communities; picking one opens its buildings and rooms: for
 * registration (the city list was started for a result) CommunityMessageActivity, which hands the
 * room back; else (adding a house) CommunityMessageActivity1, which saves it.
 */
public class CommunityChouseActivity extends BaseActivity {
    private ListView list;

    public static void startActivity(Activity activity, int areaId) {
        Intent intent = new Intent(activity, CommunityChouseActivity.class);
        intent.putExtra("areaId", areaId);
        intent.putExtra("forRegister", activity.getCallingActivity() != null);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ImageButton back = (ImageButton) findViewById(R.id.button1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.titlebar)).setText(R.string.old1_choose_community);
        list = (ListView) findViewById(R.id.list);
        showLoading();
        DataManager.getInstance().getCommunityByCityId(getIntent().getIntExtra("areaId", 0),
                new OnLoadDataListener<ArrayList<CommunityBean>>() {
                    @Override
                    public void onLoadRusultSuccess(int result, final ArrayList<CommunityBean> communities) {
                        closeLoading();
                        ArrayList<String> names = new ArrayList<String>();
                        for (CommunityBean bean : communities) {
                            names.add(bean.getName());
                        }
                        list.setAdapter(new ArrayAdapter<String>(CommunityChouseActivity.this,
                                android.R.layout.simple_list_item_1, names));
                        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (getIntent().getBooleanExtra("forRegister", false)) {
                                    CommunityMessageActivity.startActivity(CommunityChouseActivity.this, communities.get(position));
                                } else {
                                    CommunityMessageActivity1.startActivity(CommunityChouseActivity.this, communities.get(position));
                                }
                                finish();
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
