/*
 * Fills the shared text row with one voucher: name and price as title, coins needed as status and
 * notes as content; the time view is not set.
 */
package com.brirolor.meiguanggong.adapter;

import android.widget.TextView;

import com.brirolor.meiguanggong.bean.PropertyCardBean;

import java.util.ArrayList;

/**
 * The property-fee vouchers coins can buy: name, value, coins needed and notes.
 */
public class PropertyCardAdapter extends TextRowAdapter<PropertyCardBean> {

	public PropertyCardAdapter(ArrayList<PropertyCardBean> list) {
		super(list);
	}

	@Override
	protected void setData(PropertyCardBean bean, TextView title, TextView status, TextView content, TextView time) {
		// E.g. name X with price 100 shows "X ¥100".
		title.setText(bean.getName() + " ¥" + bean.getPrice());
		status.setText(bean.getNeedCoinNum() + "金币");
		content.setText(bean.getNotes());
	}
}
