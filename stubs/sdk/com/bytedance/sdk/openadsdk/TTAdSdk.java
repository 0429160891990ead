// Stand-in for the Pangle ad SDK entry (vendor SDK not served): init records the config; loads hand out plain placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;

    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    static boolean isInitSuccess() {
        return config != null && config.appId != null && !config.appId.isEmpty();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
