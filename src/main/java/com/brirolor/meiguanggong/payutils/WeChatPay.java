package com.brirolor.meiguanggong.payutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.brirolor.meiguanggong.utils.MGGConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat Pay: sends the server's prepaid order (JSON: appid, partnerid, prepayid, noncestr,
 * timestamp, package, sign) to the WeChat app. When it can't be sent, the WX_PAY_RESULT broadcast
 * answers code 0 with the reason.
 */
public class WeChatPay {
	private Context context;

	public WeChatPay(Context context) {
		this.context = context;
	}

	public void pay(String payInfo) {
		try {
			JSONObject json = new JSONObject(payInfo);
			PayReq req = new PayReq();
			req.appId = json.optString("appid");
			req.partnerId = json.optString("partnerid");
			req.prepayId = json.optString("prepayid");
			req.nonceStr = json.optString("noncestr");
			req.timeStamp = json.optString("timestamp");
			req.packageValue = json.optString("package");
			req.sign = json.optString("sign");
			IWXAPI api = WXAPIFactory.createWXAPI(context, req.appId);
			if (!api.isWXAppInstalled()) {
				sendResult("未安装微信客户端");
			} else if (!api.registerApp(req.appId) || !api.sendReq(req)) {
				sendResult("支付失败!");
			}
		} catch (JSONException e) {
			sendResult("支付失败!");
		}
	}

	private void sendResult(String result) {
		context.sendBroadcast(new Intent(MGGConstants.WX_PAY_RESULT).putExtra("code", 0).putExtra("result", result));
	}

	/** Registers a receiver of WX_PAY_RESULT that takes only this app's broadcasts. */
	public static void registerResultReceiver(Context context, BroadcastReceiver receiver) {
		IntentFilter intentFilter = new IntentFilter(MGGConstants.WX_PAY_RESULT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, intentFilter);
		}
	}
}
