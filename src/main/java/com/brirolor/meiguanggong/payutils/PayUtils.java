package com.brirolor.meiguanggong.payutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

/**
 * Alipay: pays the server's signed order string with the Alipay SDK on a worker thread (the call
 * blocks until Alipay answers) and hands Alipay's answer string to the handler as msg.obj.
 */
public class PayUtils {
	public static final int SDK_PAY_FLAG = 1;

	public void onAliPay(final Activity activity, final String orderInfo, final Handler handler) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask(activity).pay(orderInfo, true);
				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				handler.sendMessage(msg);
			}
		}).start();
	}
}
