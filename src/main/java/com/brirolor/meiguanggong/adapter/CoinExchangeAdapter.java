/*
 * Fills the shared text row with one coin exchange: type name as title, coins spent as status,
 * address as content and the formatted time.
 */
package com.brirolor.meiguanggong.adapter;

import android.widget.TextView;

import com.brirolor.meiguanggong.activity.wallet.ExchangeHistoryBean;
import com.brirolor.meiguanggong.utils.DataUtils;

import java.util.ArrayList;

/**
 * The user's coin exchanges: what, coins used, for which house and when.
 */
public class CoinExchangeAdapter extends TextRowAdapter<ExchangeHistoryBean> {

	public CoinExchangeAdapter(ArrayList<ExchangeHistoryBean> list) {
		super(list);
	}

	@Override
	protected void setData(ExchangeHistoryBean bean, TextView title, TextView status, TextView content, TextView time) {
		title.setText(bean.getTypeName());
		// The status always reads as a deduction, e.g. coinUse 50 shows -50金币.
		status.setText("-" + bean.getCoinUse() + "金币");
		content.setText(bean.getAddress());
		time.setText(DataUtils.getYMDHMS(bean.getTime()));
	}
}
