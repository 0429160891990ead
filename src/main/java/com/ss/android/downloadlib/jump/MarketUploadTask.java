package com.ss.android.downloadlib.jump;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadEnvironment;
import com.ss.android.downloadlib.addownload.tracking.DownloadModel;
import com.ss.android.socialbase.appdownloader.util.StringDecoder;

import org.json.JSONObject;

public final class MarketUploadTask implements Runnable {
    public final String packageName;
    public final Context context;
    public final DownloadModel model;

    public MarketUploadTask(String packageName, Context context, DownloadModel model) {
        this.packageName = packageName;
        this.context = context;
        this.model = model;
    }

    @Override
    public void run() {
        JSONObject config = DownloadEnvironment.getDownloadSettings();
        String key = config.optString("");
        String url = config.optString("");
        JSONObject extras = new JSONObject();
        url = StringDecoder.decodeWithKey(url, key);
        JSONObject para = new JSONObject();
        IntentUtils.putJson(para, "", "");
        IntentUtils.putJson(para, "", packageName);
        String paraStr = para.toString();
        byte[] body = paraStr.getBytes();

        body = DownloadEnvironment.getDataEncoder().encode(body, body.length);
        DownloadEnvironment.getHttpClient().post(url, body, "application/octet-stream;tt-data=a", 0, new MarketUploadCallback(this, extras));
    }
}
