// Stand-in for the Kuaishou ad SDK entry (vendor SDK not served): init records the app id; loads hand out plain placeholder ads.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;

    static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static KsLoadManager loadManager;

    public static void init(Context context, String appId) {
        if (appId != null && !appId.isEmpty()) {
            loadManager = new KsLoadManager(context.getApplicationContext());
        }
    }

    /** Null until init has succeeded. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
