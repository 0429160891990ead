package com.mirinor.qb_lib.report;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records what happened to each ad request: which slot and network, any error, and the request's
 * order number and timing.
 */
public class AdReporter {
    private static final String TAG = "AdReporter";

    public static void report(Context context, String codeId, int sdkId, String event, String error, String orderNo, String timing) {
        Log.d(TAG, "code=" + codeId + " sdk=" + sdkId + " event=" + event + " error=" + error + " order=" + orderNo + " timing=" + timing);
    }

    /** The custom data a reward video carries to the network's server-side check, as JSON. */
    public static String buildCustomData(Context context, String codeId, String slotId, String userId, String orderNo, String extra) {
        JSONObject json = new JSONObject();
        try {
            json.put("codeId", codeId);
            json.put("slotId", slotId);
            json.put("userId", userId);
            json.put("orderNo", orderNo);
            json.put("extra", extra);
            json.put("package", context.getPackageName());
        } catch (JSONException e) {
            Log.d(TAG, "buildCustomData " + e.getMessage());
        }
        return json.toString();
    }
}
