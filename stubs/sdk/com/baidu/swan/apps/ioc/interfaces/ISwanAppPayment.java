// Stand-in for the mini-program engine (not served; it runs no mini program): the host's payment hooks that a mini program's payment calls.
package com.baidu.swan.apps.ioc.interfaces;

import android.app.Activity;
import android.content.Context;

import com.baidu.payment.callback.PayCallback;

import org.json.JSONObject;

public interface ISwanAppPayment {
    void weChatPay(Context context, JSONObject params, PayCallback callback);

    void aliPay(Activity activity, String params, PayCallback callback);

    void baiduPay(Activity activity, String params, PayCallback callback);

    boolean isWxAppInstalledAndSupported(Context context);
}
