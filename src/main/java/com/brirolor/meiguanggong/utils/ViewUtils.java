/*
 * Sets a ListView's height to the sum of its rows plus dividers, so a ListView inside a ScrollView
 * shows every row instead of scrolling on its own.
 */
package com.brirolor.meiguanggong.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 视图工具类
 */
public class ViewUtils {

    /** 让嵌在 ScrollView 里的 ListView 显示全部条目 */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            // With no adapter the height is left as it is.
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED, so each row measures at its natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // There is one divider between each pair of rows, so three rows of 100 px with a 2 px
        // divider give 304. max keeps an empty list at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
