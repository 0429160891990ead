// Stand-in for the mini-program engine (not served; it runs no mini program): the host's share hook that a mini program's share calls.
package com.baidu.swan.apps.ioc.interfaces;

import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public interface ISwanAppSocialShare {
    void startSystemScreenShowShareActivity(Context context, String qrCodeResult, Uri frBundleUri);

    void share(Context context, JSONObject shareData, OnShareListener listener);

    interface OnShareListener {
        void onShareSuccess();

        void onShareFailed();
    }
}
