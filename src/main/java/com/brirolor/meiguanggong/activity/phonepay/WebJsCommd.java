/*
 * Bridge exposed to the pay page's JavaScript; phoneOrder forwards its five strings unchanged to
 * PhonePayActivity.toPayOrder.
 */
package com.brirolor.meiguanggong.activity.phonepay;

import android.webkit.JavascriptInterface;

public class WebJsCommd {
	private PhonePayActivity activity;
	public WebJsCommd(PhonePayActivity activity) {
		this.activity = activity;
	}
	@JavascriptInterface
	public void phoneOrder(String Token,String payMoney,String faceVal, String phone, String rechargeType) {
		activity.toPayOrder(Token,payMoney,faceVal,phone,rechargeType);
	}
	public static String getJsonStr() {
		return null;
	}
}
