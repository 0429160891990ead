/*
 * Shows a phone-recharge page in a WebView, signing its query string and receiving orders back
 * from the page. getWebParam builds the query from a merchant code, a timestamp and a callback
 * address, signed with SignUtil.md5Signature before the sign field is added. The page calls
 * WebJsCommd, registered as mch_pay, whose phoneOrder passes the order fields to toPayOrder.
 * toPayOrder starts PayActivity with request code 123, and onActivityResult shows a toast when
 * that code returns.
 */
package com.brirolor.meiguanggong.activity.phonepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.brirolor.meiguanggong.R;
import com.brirolor.meiguanggong.activity.normal.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class PhonePayActivity extends BaseActivity {
	
	public static void startActivity(Activity activity){
        Intent intent=new Intent(activity,PhonePayActivity.class);
        activity.startActivity(intent);
    }
	/**
	 * The base ends with "?" so the string from getWebParam can be appended directly as the query.
	 */
	private String payUrl = "http://op.32ka.cn:7010/phone/order/init.html?";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phonepay);
		initView();
	}
	private void initView() {
		WebView vx = (WebView)findViewById(R.id.paywebView);
		String quer = payUrl + getWebParam();
		Log.i("TAG",quer);
		vx.loadUrl(quer);
		
		vx.setWebChromeClient(new WebChromeClient());
		vx.setWebViewClient(new WebViewClient() {
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning true stops the WebView from handling any link itself: only URLs with
				// this prefix are loaded, explicitly, and any other link is dropped without being
				// opened anywhere.
				if (url != null && url.startsWith("http://op.32ka.cn:7010/")) {
					view.loadUrl(url);
				}
				return true;		
			}
		});
		
		WebSettings webSettings = vx.getSettings();
		webSettings.setJavaScriptEnabled(true);
		vx.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		vx.requestFocusFromTouch();
		
		// Page JavaScript reaches WebJsCommd as the global object mch_pay, and only its
		// @JavascriptInterface methods are callable.
		vx.addJavascriptInterface(new WebJsCommd(this), "mch_pay");

	}
    private String getWebParam(){
    	String merchantCode = "YOUR_MERCHANT_CODE";
        // TreeMap keeps keys sorted, so both the signing input and the query list them
        // alphabetically: callbackUrl, merchantCode, timestamp, and after sign is added,
        // callbackUrl, merchantCode, sign, timestamp.
        TreeMap<String,String> params = new TreeMap<String,String>();
        params.put("merchantCode", merchantCode);
        params.put("timestamp", System.currentTimeMillis()+"");
        String url = "http://op.32ka.cn:7010/phone/order/callbacktest.html";
        params.put("callbackUrl",url);
        //生成签名(注意不能包含sign字段)
        String _localSign = SignUtil.md5Signature(params, "YOUR_SIGN_KEY"); //返回生成的_localSign

        //添加签名
        params.put("sign", _localSign);

        //组织参数
        StringBuffer sb = new StringBuffer();
        // Only values are URL-encoded as UTF-8, keys are appended raw; if encoding throws, the key
        // and "=" stay with an empty value.
        for(Map.Entry<String,String> entry : params.entrySet()) {
        	sb.append(entry.getKey());
        	sb.append("=");
        	try {
				String val = URLEncoder.encode(entry.getValue(),"utf-8");
				sb.append(val);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
        	sb.append("&");
        }
        String resource  = sb.toString();
        // Drops the trailing "&" added after the last pair, e.g. "a=1&b=2&" becomes "a=1&b=2".
        if (resource.length() > 1) {
        	resource = resource.substring(0, resource.length() - 1);
        }
        
        return resource;
    }
	
	public void toPayOrder(String Token,String payMoney,String faceVal,String phone,String rechargeType) {
		Intent it = new Intent();
		it.putExtra("Token", Token);
		it.putExtra("payMoney", payMoney);
		it.putExtra("faceVal", faceVal);
		it.putExtra("phone", phone);
		it.putExtra("rechargeType", rechargeType);
		it.setClass(this, PayActivity.class);
		// 123 is the code onActivityResult matches.
		startActivityForResult(it, 123);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode and data are not read, so the toast shows whether the payment screen finished
		// with success or was backed out of.
		if (requestCode == 123) {
			Toast.makeText(this, "支付完成，调用创建订单", Toast.LENGTH_SHORT).show();
		}
	}
}
