package com.brirolor.meiguanggong.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * One row per bean of a list; each subclass makes the row's view. A null list shows no rows.
 */
public abstract class BeanListAdapter<T> extends BaseAdapter {
	protected final List<T> list;

	public BeanListAdapter(List<T> list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
