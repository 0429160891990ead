package com.brirolor.meiguanggong.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.activity.fragment.MainAppItem;

import java.util.List;

/**
 * 首页功能宫格: one cell per function, its name (colNum cells a row).
 */
public class MainAppAdapter extends BaseAdapter {
    private final List<MainAppItem> list;
    private final int colNum;

    public MainAppAdapter(List<MainAppItem> list, int colNum) {
        this.list = list;
        this.colNum = colNum;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(parent.getResources().getDisplayMetrics().widthPixels / colNum);
        view.setText(list.get(position).getMenuName());
        return view;
    }
}
