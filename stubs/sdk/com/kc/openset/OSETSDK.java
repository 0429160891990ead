// Stand-in for the open-screen ad SDK (vendor SDK not served): init records the app key; ads are plain placeholders.
package com.kc.openset;

import android.content.Context;

import com.kc.openset.listener.OSETInitListener;

public class OSETSDK {
    private static final OSETSDK INSTANCE = new OSETSDK();

    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;

    private String appKey;

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, OSETInitListener listener) {
        if (context == null || appKey == null || appKey.isEmpty()) {
            listener.onError("app key missing");
            return;
        }
        this.appKey = appKey;
        listener.onSuccess();
    }

    boolean isInitialized() {
        return appKey != null;
    }
}
