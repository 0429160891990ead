package com.brirolor.meiguanggong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.context.MGGApplication;

import java.util.ArrayList;

/**
 * A list of beans shown as rows of title, status, content and time (adapter_text_row); each
 * subclass fills the row from its bean.
 */
public abstract class TextRowAdapter<T> extends BeanListAdapter<T> {

	public TextRowAdapter(ArrayList<T> list) {
		super(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(MGGApplication.getInstance()).inflate(R.layout.adapter_text_row, parent, false);
		}
		setData(list.get(position), (TextView) convertView.findViewById(R.id.title),
				(TextView) convertView.findViewById(R.id.status),
				(TextView) convertView.findViewById(R.id.content),
				(TextView) convertView.findViewById(R.id.time));
		return convertView;
	}

	protected abstract void setData(T bean, TextView title, TextView status, TextView content, TextView time);
}
