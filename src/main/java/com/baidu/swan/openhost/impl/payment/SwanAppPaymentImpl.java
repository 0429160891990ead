/*
 * Supplies the mini-program payment service as a pyramid singleton; the three pay methods each
 * receive a context or activity, a JSON object or string and a PayCallback, and the app-installed
 * check answers false for every context.
 */
package com.baidu.swan.openhost.impl.payment;

import android.app.Activity;
import android.content.Context;

import com.baidu.payment.callback.PayCallback;
import com.baidu.pyramid.annotation.Service;
import com.baidu.pyramid.annotation.Singleton;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPayment;

import org.json.JSONObject;

/**
 * 小程序支付
 */
@Service
@Singleton
public class SwanAppPaymentImpl implements ISwanAppPayment {
    @Override
    public void weChatPay(Context context, JSONObject jsonObject, PayCallback payCallback) {

    }

    @Override
    public void aliPay(Activity activity, String s, PayCallback payCallback) {
    }

    @Override
    public void baiduPay(Activity activity, String s, PayCallback payCallback) {
    }

    @Override
    public boolean isWxAppInstalledAndSupported(Context context) {
        return false;
    }

}
