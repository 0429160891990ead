// Stand-in for the GDT ad SDK entry (vendor SDK not served): init records the app id; ads are plain placeholders.
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class GDTAdSdk {
    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;

    private static String appId;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Context context, String id) {
        appId = id;
    }

    /** Null when an ad can be handed out for posId, else the error the SDK reports. */
    public static AdError unavailable(String posId) {
        if (appId == null || appId.isEmpty()) {
            return new AdError(2003, "SDK not initialized");
        }
        if (!hasAd || posId == null || posId.isEmpty()) {
            return new AdError(5004, "no ad for " + posId);
        }
        return null;
    }

    /** Callbacks reach the app on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        HANDLER.post(r);
    }

    public static void postDelayed(Runnable r, long millis) {
        HANDLER.postDelayed(r, millis);
    }
}
