package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import standin.sdk.SignInServer;

/**
 * Stand-in for the QQ SDK's entry point. login() signs in the QQ account of the device (setting
 * standin.qq.account) at the stand-in's QQ authorization server and hands the listener
 * {"access_token", "openid"}, as the app expects; with no such server it reports an error.
 */
public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String account = System.getProperty("standin.qq.account", "qq-10001");
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                JSONObject grant = SignInServer.authorize("qq", "account", account);
                JSONObject response = new JSONObject()
                        .put("access_token", grant.getString("code"))
                        .put("openid", grant.getString("openid"));
                main.post(() -> listener.onComplete(response));
            } catch (Exception e) {
                main.post(() -> listener.onError(new UiError(-1, String.valueOf(e.getMessage()))));
            }
        });
        return 0;
    }

    /** The stand-in answers login() directly, so no activity result is pending. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
