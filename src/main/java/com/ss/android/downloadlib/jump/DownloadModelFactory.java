/*
 * Static forwarders to JumpHelper. Each method passes its arguments unchanged to one JumpHelper
 * method and returns that method's result: an ErrorInfo from every method except isHandled, which
 * returns a boolean. No checks or logic of its own sit in between.
 */
package com.ss.android.downloadlib.jump;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.ss.android.ad.api.model.AdInfo;
import com.ss.android.ad.api.model.AdModel;
import com.ss.android.downloadlib.addownload.tracking.DownloadModel;
import com.ss.android.downloadlib.addownload.tracking.ErrorInfo;

public class DownloadModelFactory {

    public static ErrorInfo modelFromUri(Context context, Uri uri) {
        return JumpHelper.openMarketUri(context, uri);
    }

    public static ErrorInfo modelFromString(Context context, String uriString) {
        return JumpHelper.openMarketById(context, uriString);
    }

    public static ErrorInfo modelFromName(Context context, String packageName) {
        return JumpHelper.openAppByPackage(context, packageName);
    }

    /**
     * Returns openViewIntentSafely's boolean directly rather than an ErrorInfo.
     */
    public static boolean isHandled(Context context, String uriString) {
        return JumpHelper.openViewIntentSafely(context, uriString);
    }

    /**
     * onPreflight is passed through untouched as the third argument.
     */
    public static ErrorInfo modelFromRecord(Context context, DownloadModel downloadModel, String onPreflight) {
        return JumpHelper.openMarketWithPlans(context, downloadModel, onPreflight);
    }

    public static ErrorInfo modelWithCallback(Context context, String uriString, AdModel adInfo) {
        return JumpHelper.openAppWithDelegate(context, uriString, adInfo);
    }

    /**
     * Needs no Context; the AdModel argument is forwarded as openUrlInBrowser's second parameter.
     */
    public static ErrorInfo modelWithCallbackNoContext(String uriString, @NonNull AdModel callback) {
        return JumpHelper.openUrlInBrowser(uriString, callback);
    }

    /**
     * extraJson and errorCode are passed along in the same order.
     */
    public static ErrorInfo modelFromInfo(@NonNull AdInfo info, String extraJson, String errorCode) {
        return JumpHelper.openUrlWithFallback(info, extraJson, errorCode);
    }
}
