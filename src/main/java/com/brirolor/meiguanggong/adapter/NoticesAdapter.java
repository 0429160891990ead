/*
 * Fills the shared text row with one notice: title, publisher as status, plain-text content, and
 * signTime formatted by DataUtils.getYMD.
 */
package com.brirolor.meiguanggong.adapter;

import android.widget.TextView;

import com.brirolor.meiguanggong.bean.NoticesBean;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;

/**
 * The community's notices: title, publisher, plain text and date.
 */
public class NoticesAdapter extends TextRowAdapter<NoticesBean> {

	public NoticesAdapter(ArrayList<NoticesBean> list) {
		super(list);
	}

	@Override
	protected void setData(NoticesBean bean, TextView title, TextView status, TextView content, TextView time) {
		title.setText(bean.getTitle());
		status.setText(bean.getFrom());
		content.setText(bean.getPlainContent());
		// Only the date is shown here, while the exchange and suggestion rows use getYMDHMS.
		time.setText(DataUtils.getYMD(bean.getSignTime()));
	}
}
