/*
 * Subclasses call showList in onCreate to build the screen and start the loading dialog, then
 * start their own load with themselves as the listener. They pass the row texts to showRows when
 * the data arrives, and set the row click on list. A failed load closes the dialog and shows the
 * message as a toast.
 */
package com.brirolor.meiguanggong.activity.normal;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.context.MGGApplication;
import com.brirolor.meiguanggong.manager.OnLoadDataListener;
import com.brirolor.meiguanggong.myview.MyToast;

import java.util.ArrayList;

/**
 * A titled list screen on activity_list: back button, title and the ListView, with the loading
 * dialog shown until the screen's data arrives; a failed load shows the message.
 */
public abstract class ListScreenActivity<T> extends BaseActivity implements OnLoadDataListener<ArrayList<T>> {
    /**
     * Stays null until showList runs, and subclasses set its item click after showRows.
     */
    protected ListView list;

    protected void showList(int title) {
        setContentView(R.layout.activity_list);
        findViewById(R.id.button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.titlebar)).setText(title);
        list = (ListView) findViewById(R.id.list);
        // Both showRows and onLoadRusultFailed close this dialog, so either outcome of the load
        // clears it.
        showLoading();
    }

    protected void showRows(ArrayList<String> rows) {
        closeLoading();
        // Each call replaces the adapter with a new one over the given texts.
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void onLoadRusultFailed(int result, String msg) {
        closeLoading();
        MyToast.showText(MGGApplication.getInstance(), msg);
    }

    @Override
    public void onHasNext(boolean hasNext) {
    }
}
