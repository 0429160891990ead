/*
 * Lists the property companies returned by DataManager.getPropertyPhone through
 * ListScreenActivity, one name-and-phone row for each. A tapped row opens the dialer with that
 * company's number.
 */
package com.brirolor.meiguanggong.activity.mycenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.ListScreenActivity;
import com.brirolor.meiguanggong.bean.CallNumberBean;
import com.brirolor.meiguanggong.manager.DataManager;

import java.util.ArrayList;

/**
 * 联系物业: the property companies of the user's houses (DataManager.getPropertyPhone); a tap
 * dials the company.
 */
public class CallPropertyActivity extends ListScreenActivity<CallNumberBean> {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CallPropertyActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(R.string.str_menu_callwy);
        // This activity is the load listener, so the answer arrives in onLoadRusultSuccess, or on
        // failure in ListScreenActivity's onLoadRusultFailed.
        DataManager.getInstance().getPropertyPhone(this);
    }

    @Override
    public void onLoadRusultSuccess(int result, final ArrayList<CallNumberBean> companies) {
        ArrayList<String> rows = new ArrayList<String>();
        for (CallNumberBean bean : companies) {
            // Two spaces separate the name from the number; for example, a company X with phone
            // 12345 shows as "X  12345".
            rows.add(bean.getName() + "  " + bean.getPhone());
        }
        showRows(rows);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ACTION_DIAL only fills the dialer with the number, and the user still places the
                // call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companies.get(position).getPhone())));
            }
        });
    }
}
