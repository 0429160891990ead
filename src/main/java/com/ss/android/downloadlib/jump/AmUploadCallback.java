package com.ss.android.downloadlib.jump;

import android.net.Uri;

import com.ss.android.download.api.network.HttpCallback;
import com.ss.android.downloadlib.event.EventLogger;

import org.json.JSONObject;

public class AmUploadCallback implements HttpCallback {
    public final AmUploadTask uploadTask;
    public final JSONObject extras;
    public final JSONObject config;
    public final String key;

    public AmUploadCallback(AmUploadTask task, JSONObject extras, JSONObject config, String key) {
        this.uploadTask = task;
        this.extras = extras;
        this.config = config;
        this.key = key;
    }

    @Override
    public void onResponse(String str) {
        JumpHelper.openDeepLinkFromJson(uploadTask.context, uploadTask.packageName, str, uploadTask.model, extras, config, key);
    }

    @Override
    public void onError(Throwable th) {
        EventLogger.logResult(JumpHelper.openMarketUri(uploadTask.context, Uri.parse("market://details?id=" + uploadTask.packageName)), uploadTask.model, true);
        IntentUtils.putJson(extras, "ttdownloader_message", th != null ? th.getMessage() : "null");
        JumpHelper.reportResultCode(uploadTask.model, extras, 4, 1);
    }
}
