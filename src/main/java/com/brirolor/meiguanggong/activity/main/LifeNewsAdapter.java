/*
 * Shows each LifeNewsBean in the platform two-line row layout, with the title in the first line
 * and the subtitle in the second.
 */
package com.brirolor.meiguanggong.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.meiguanggong.adapter.BeanListAdapter;
import com.brirolor.meiguanggong.bean.LifeNewsBean;

import java.util.ArrayList;

/**
 * 生活资讯列表: each news item's title over its subtitle.
 */
public class LifeNewsAdapter extends BeanListAdapter<LifeNewsBean> {

    public LifeNewsAdapter(ArrayList<LifeNewsBean> list) {
        super(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given. Both text views are rewritten every time, so
        // no text from the row's earlier item remains.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        LifeNewsBean bean = list.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(bean.getTitle());
        ((TextView) view.findViewById(android.R.id.text2)).setText(bean.getSecondTitle());
        return view;
    }
}
