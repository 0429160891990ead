/*
 * Uploads one local file to a Qiniu bucket under its own file name and reports whether the put
 * succeeded. upload builds a Configuration, signs an upload token that expires one hour from now,
 * and puts the file. serverZone supplies the zone when app.server.url is set. The UploadFinish
 * callback runs in the finally block, so it fires once per call whether the put succeeds, fails or
 * throws.
 */
package com.un.log.upload;

import android.util.Log;

import com.google.gson.Gson;
import com.qiniu.common.QiniuException;
import com.qiniu.common.Zone;
import com.qiniu.http.Response;
import com.qiniu.storage.Configuration;
import com.qiniu.storage.UploadManager;
import com.qiniu.storage.model.DefaultPutRet;
import com.qiniu.util.Auth;
import com.qiniu.util.StringMap;

import java.io.File;
import java.util.Date;

public class UploadFile {

    public static String TAG = "UNMACHINE";

    /**
     * Returns whether the put succeeded.
     */
    public static boolean upload(String path, UploadFinish uploadFinish) {
        Log.i(TAG, "upload_start start upload");
        // The app.server.url setting points uploads at a stand-in server, which speaks plain http.
        String server = System.getProperty("app.server.url");
        // With no property set, the default zone0 is used over HTTPS; otherwise all upload hosts
        // come from serverZone.
        Configuration config = new Configuration(server == null ? Zone.zone0() : serverZone(server));
        config.useHttpsDomains = server == null;
        config.readTimeout = 60 * 60;
        UploadManager uploadManager = new UploadManager(config);

        String accessToken = "YOUR_ACCESS_KEY";
        String secretKey = "YOUR_SECRET_KEY";
        String bucket = "machine-log";

        Auth auth = Auth.create(accessToken, secretKey);

        // The deadline is absolute Unix seconds: at 5,000,000 ms now it becomes 5,000 + 3,600 =
        // 8,600.
        long expireSeconds = 60 * 60;//上传凭证有效期
        long long_millis = new Date().getTime();
        long seconds = long_millis / 1000;
        expireSeconds = expireSeconds + seconds;
        String key = new File(path).getName();
        String persistentOpfs = null;

        // saveKey makes the server store the object under the file name, since put below passes a
        // null key; putNotEmpty omits it when the name is empty.
        StringMap putPolicy = new StringMap().putNotEmpty("saveKey", key);
        String up_token = auth.uploadTokenWithDeadline(bucket, persistentOpfs, expireSeconds, putPolicy, true);

        try {
            Response response = uploadManager.put(path, null, up_token);
            //解析上传成功的结果
            DefaultPutRet putRet = new Gson().fromJson(response.bodyString(), DefaultPutRet.class);
            Log.i(TAG, "upload key=" + putRet.key);
            Log.i(TAG, "upload hash=" + putRet.hash);
            // Success means an OK HTTP status; the parsed key and hash are only logged.
            return response.isOK();
        } catch (QiniuException ex) {
            com.qiniu.http.Response r = ex.response;
            // The server response, when present, is logged; errors while reading its body are
            // swallowed so the method still returns false.
            if (r != null) {
                try {
                    Log.i(TAG, "upload_error: " + r.toString());
                    Log.i(TAG, "upload bodyString:" + r.bodyString());
                } catch (Exception e) {
                }
            }
            return false;
        } finally {
            if (uploadFinish != null) {
                Log.i(TAG, "uploadFinish_start :" + "uploadFinish_start");
                uploadFinish.onFinish();
            }
        }
    }

    /**
     * A zone whose upload host is the given server.
     */
    private static Zone serverZone(String server) {
        // One host serves all four upload endpoints: server S becomes S/qiniu/upload.
        String host = server + "/qiniu/upload";
        return new Zone.Builder().upHttp(host).upHttps(host).upBackupHttp(host).upBackupHttps(host).build();
    }

    public interface UploadFinish {
        void onFinish();
    }

}
