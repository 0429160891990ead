/*
 * Lists one area's communities through ListScreenActivity, loading them with DataManager and
 * acting as the load listener itself. startActivity records whether the calling screen was started
 * for a result. The row click uses that flag to choose the next screen and then finishes this one.
 */
package com.brirolor.meiguanggong.activity.commuityselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.ListScreenActivity;
import com.brirolor.meiguanggong.bean.CommunityBean;
import com.brirolor.meiguanggong.manager.DataManager;

import java.util.ArrayList;

/**
 * 选择小区: the chosen city's communities; picking one opens its buildings and rooms: for
 * registration (the city list was started for a result) CommunityMessageActivity, which hands the
 * room back; else (adding a house) CommunityMessageActivity1, which saves it.
 */
public class CommunityChouseActivity extends ListScreenActivity<CommunityBean> {

    public static void startActivity(Activity activity, int areaId) {
        Intent intent = new Intent(activity, CommunityChouseActivity.class);
        intent.putExtra("areaId", areaId);
        // getCallingActivity is non-null only when the caller itself was started with
        // startActivityForResult, so forRegister is true only in that case.
        intent.putExtra("forRegister", activity.getCallingActivity() != null);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(R.string.old1_choose_community);
        // A missing areaId reads as 0 and is passed on to DataManager unchanged.
        DataManager.getInstance().getCommunityByCityId(getIntent().getIntExtra("areaId", 0), this);
    }

    @Override
    public void onLoadRusultSuccess(int result, final ArrayList<CommunityBean> communities) {
        ArrayList<String> names = new ArrayList<String>();
        for (CommunityBean bean : communities) {
            names.add(bean.getName());
        }
        showRows(names);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is read from this activity's own intent, as it was set in
                // startActivity.
                if (getIntent().getBooleanExtra("forRegister", false)) {
                    CommunityMessageActivity.startActivity(CommunityChouseActivity.this, communities.get(position));
                } else {
                    CommunityMessageActivity1.startActivity(CommunityChouseActivity.this, communities.get(position));
                }
                // Finishing here removes the list, so going back from the next screen skips this
                // one.
                finish();
            }
        });
    }
}
