package com.ss.android.downloadlib.jump;

import android.net.Uri;

import com.ss.android.download.api.network.HttpCallback;
import com.ss.android.downloadlib.event.EventLogger;

import org.json.JSONObject;

public class MarketUploadCallback implements HttpCallback {
    public final MarketUploadTask uploadTask;
    public final JSONObject extras;

    public MarketUploadCallback(MarketUploadTask task, JSONObject extras) {
        this.uploadTask = task;
        this.extras = extras;
    }

    @Override
    public void onResponse(String str) {
        JumpHelper.openMarketFromJson(uploadTask.context, uploadTask.packageName, str, uploadTask.model, extras);
    }

    @Override
    public void onError(Throwable th) {
        EventLogger.logResult(JumpHelper.openMarketUri(uploadTask.context, Uri.parse("market://details?id=" + uploadTask.packageName)), uploadTask.model, true);
        IntentUtils.putJson(extras, "ttdownloader_message", th != null ? th.getMessage() : "null");
        JumpHelper.reportResultCode(uploadTask.model, extras, 7, 5);
    }
}
