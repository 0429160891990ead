/*
 * Handles the mini-program share request by logging the share data and opening the share menu
 * through ShareHelper, which reports the result to the listener.
 */
package com.baidu.swan.openhost.impl.share;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.baidu.pyramid.annotation.Service;
import com.baidu.pyramid.annotation.Singleton;
import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare;

import org.json.JSONObject;

/**
 * 分享接口
 */
@Service
@Singleton
public class SwanAppSocialShareImpl implements ISwanAppSocialShare {
    private static final String TAG = "SwanAppSocialShareImpl";

    @Override
    public void startSystemScreenShowShareActivity(Context context, String qrCodeResult, Uri frBundleUri) {

    }

    @Override
    public void share(Context context, JSONObject shareData, OnShareListener listener) {
        // With no data or no listener the request ends here, and no listener callback fires.
        if (shareData == null || listener == null) {
            return;
        }
        // optString yields a default for any missing key, so absent fields do not stop the share.
        Log.i(TAG, "标题：" + shareData.optString("title") + "，内容：" +
                shareData.optString("content") + "，图标地址：" +
                shareData.optString("imageUrl") + "，页面Path：" +
                shareData.optString("path") + "，回链：" +
                shareData.optString("linkUrl"));
        ShareHelper.share(context, listener);
    }
}
