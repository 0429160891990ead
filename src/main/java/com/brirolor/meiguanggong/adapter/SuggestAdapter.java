/*
 * Fills the shared text row with one complaint or suggestion: title, a status label, content and
 * formatted time.
 */
package com.brirolor.meiguanggong.adapter;

import android.widget.TextView;

import com.brirolor.meiguanggong.bean.SuggestBean;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;

/**
 * The user's complaints and suggestions: title, state (0 sent, 1 replied, 2 closed), text and time.
 */
public class SuggestAdapter extends TextRowAdapter<SuggestBean> {

	public SuggestAdapter(ArrayList<SuggestBean> list) {
		super(list);
	}

	@Override
	protected void setData(SuggestBean bean, TextView title, TextView status, TextView content, TextView time) {
		title.setText(bean.getTitle());
		// Only 0 and 1 have their own labels; any other status, not just 2, shows 已完成.
		status.setText(bean.getStatus() == 0 ? "待处理" : bean.getStatus() == 1 ? "已回复" : "已完成");
		content.setText(bean.getContent());
		time.setText(DataUtils.getYMDHMS(bean.getTime()));
	}
}
