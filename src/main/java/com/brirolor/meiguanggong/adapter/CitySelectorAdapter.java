/*
 * Shows cities as single-line text rows and gives the section bar a lookup for the first city
 * whose id starts with a letter. Both read the same list, kept as passed in, so its order decides
 * the rows and the lookup.
 */
package com.brirolor.meiguanggong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brirolor.meiguanggong.activity.commuityselect.Indexer;
import com.brirolor.meiguanggong.bean.City;

import java.util.List;

/**
 * 城市列表 (sorted by pinyin); the section bar finds a letter's first city through Indexer.
 */
public class CitySelectorAdapter extends BaseAdapter implements Indexer {
    private final Context context;
    private final List<City> citys;

    public CitySelectorAdapter(Context context, List<City> citys) {
        this.context = context;
        this.citys = citys;
    }

    @Override
    public int getCount() {
        return citys.size();
    }

    @Override
    public Object getItem(int position) {
        return citys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; the cast holds because simple_list_item_1 is
        // a single TextView.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        view.setText(citys.get(position).getName());
        return view;
    }

    @Override
    public int getStartPositionOfSection(String tag) {
        for (int i = 0; i < citys.size(); i++) {
            // Compares the uppercased id, not the name, with the tag as given, e.g. id "beijing"
            // matches tag "B"; the scan runs from the top, so the first hit wins, and -1 means no
            // id starts with the tag.
            if (citys.get(i).getId().toUpperCase().startsWith(tag)) {
                return i;
            }
        }
        return -1;
    }
}
