// Stand-in for the open-screen ad SDK's splash (vendor SDK not served): shows one plain placeholder for a few seconds, or reports no ad.
package com.kc.openset;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class OSETSplash {
    private static final OSETSplash INSTANCE = new OSETSplash();
    /** How long the placeholder stays up before the splash closes by itself. */
    static final long SHOW_MILLIS = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;

    public static OSETSplash getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, ViewGroup container, String adId, final OSETListener listener) {
        if (!OSETSDK.getInstance().isInitialized()) {
            listener.onError("-1", "SDK not initialized");
            return;
        }
        if (!OSETSDK.hasAd || container == null) {
            listener.onError("-2", "no ad for " + adId);
            return;
        }
        this.container = container;
        View ad = new View(activity);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setContentDescription("ad " + adId);
        ad.setOnClickListener(v -> listener.onClick());
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onShow();
        handler.postDelayed(listener::onClose, SHOW_MILLIS);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (container != null) {
            container.removeAllViews();
            container = null;
        }
    }
}
