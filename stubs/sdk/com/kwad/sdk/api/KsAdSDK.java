// Stand-in for the Kuaishou ad SDK entry (vendor SDK not served): init records the app id; loads hand out plain placeholder ads.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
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

    /** A plain placeholder ad view of one color; clicks go to onClick, and onShow follows once it is handed out. */
    static View placeholder(Context context, int color, long posId, Runnable onClick, Runnable onShow) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setMinimumHeight(100);
        view.setContentDescription("ad " + posId);
        view.setOnClickListener(v -> onClick.run());
        HANDLER.post(onShow);
        return view;
    }

    /** Null until init has succeeded. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
