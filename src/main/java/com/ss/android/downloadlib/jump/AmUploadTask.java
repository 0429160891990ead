package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.os.Build;

import com.ss.android.downloadlib.addownload.DownloadEnvironment;
import com.ss.android.downloadlib.addownload.tracking.DownloadModel;
import com.ss.android.downloadlib.support.device.DeviceUtils;
import com.ss.android.socialbase.appdownloader.util.StringDecoder;

import org.json.JSONObject;

public final class AmUploadTask implements Runnable {
    public final String packageName;
    public final Context context;
    public final DownloadModel model;

    public AmUploadTask(String packageName, Context context, DownloadModel model) {
        this.packageName = packageName;
        this.context = context;
        this.model = model;
    }

    @Override
    public void run() {
        JSONObject config = DownloadEnvironment.getDownloadSettings();
        String uuid = config.optString("");
        String url = config.optString("");
        JSONObject extras = new JSONObject();
        url = StringDecoder.decodeWithKey(url, uuid);
        JSONObject para = new JSONObject();
        IntentUtils.putJson(para, "", packageName);
        IntentUtils.putJson(para, "", Build.VERSION.INCREMENTAL);
        IntentUtils.putJson(para, "", Build.MODEL);
        IntentUtils.putJson(para, "", DeviceUtils.getPrimaryId(context));
        IntentUtils.putJson(para, "", DeviceUtils.getSecondaryId(context));
        IntentUtils.putJson(para, "", "");
        String paraStr = para.toString();
        byte[] body = paraStr.getBytes();
        body = DownloadEnvironment.getDataEncoder().encode(body, body.length);
        DownloadEnvironment.getHttpClient().post(url, body, "application/octet-stream;tt-data=a", 0, new AmUploadCallback(this, extras, config, uuid));
    }
}
