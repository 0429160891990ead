/*
 * Fills the shared text row with one top-up choice: the amount with its unit as title and the
 * selling price as content.
 */
package com.brirolor.meiguanggong.adapter;

import android.widget.TextView;

import com.brirolor.meiguanggong.bean.PhoneRecharge;

import java.util.ArrayList;

/**
 * The top-up choices: amount (yuan or M) and its price.
 */
public class PhoneRechargeAdapter extends TextRowAdapter<PhoneRecharge> {

	public PhoneRechargeAdapter(ArrayList<PhoneRecharge> list) {
		super(list);
	}

	@Override
	protected void setData(PhoneRecharge bean, TextView title, TextView status, TextView content, TextView time) {
		// getDyre and getType are joined with no separator between them.
		title.setText(bean.getDyre() + bean.getType());
		content.setText("售价 ¥" + bean.getPrice());
	}
}
