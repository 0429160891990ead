/*
 * Stacks a padded title above a ListView in a vertical LinearLayout and forwards the adapter and
 * item-click listener to the list. After each new adapter it calls
 * ViewUtils.setListViewHeightBasedOnChildren on the list, so that call always follows the adapter
 * change.
 */
package com.brirolor.meiguanggong.myview;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brirolor.meiguanggong.utils.ViewUtils;

/**
 * 成员分组列表: a group title over the group's members.
 */
public class UserManagerListView extends LinearLayout {
    private final TextView title;
    private final ListView list;

    public UserManagerListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        // These padding values are raw pixels, not dp, so the title's spacing changes with screen
        // density.
        title.setPadding(24, 16, 24, 8);
        addView(title);
        list = new ListView(context);
        addView(list);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setAdapter(ListAdapter adapter) {
        list.setAdapter(adapter);
        ViewUtils.setListViewHeightBasedOnChildren(list);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        list.setOnItemClickListener(listener);
    }
}
