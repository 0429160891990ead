package com.brirolor.meiguanggong.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.bean.LifeNewsBean;

import java.util.ArrayList;

/**
 * 生活资讯列表: each news item's title over its subtitle.
 */
public class LifeNewsAdapter extends BaseAdapter {
    private final ArrayList<LifeNewsBean> list;

    public LifeNewsAdapter(ArrayList<LifeNewsBean> list) {
        this.list = list;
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
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        LifeNewsBean bean = list.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(bean.getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(bean.getSecondTitle());
        return view;
    }
}
