/*
 * Builds grid cells in code as centered text views, one per menu item, each showing the item's
 * menu name.
 */
package com.brirolor.meiguanggong.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.meiguanggong.activity.fragment.MainAppItem;

import java.util.List;

/**
 * 首页功能宫格: one cell per function, its name (colNum cells a row).
 */
public class MainAppAdapter extends BeanListAdapter<MainAppItem> {
    private final int colNum;

    public MainAppAdapter(List<MainAppItem> list, int colNum) {
        super(list);
        this.colNum = colNum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // The minimum height is the screen width divided by colNum, which gives roughly square
        // cells, e.g. 1080 px over 4 columns is 270 px; a colNum of 0 throws an
        // ArithmeticException here.
        view.setMinHeight(parent.getResources().getDisplayMetrics().widthPixels / colNum);
        view.setText(list.get(position).getMenuName());
        return view;
    }
}
