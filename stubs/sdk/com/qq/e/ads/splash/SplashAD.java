// Stand-in for the GDT ad SDK's splash (vendor SDK not served): a plain placeholder counted down, or no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private static final long DEFAULT_MILLIS = 5000;

    private final Activity activity;
    private final String posId;
    private final SplashADZoomOutListener listener;
    private final long showMillis;

    public SplashAD(Activity activity, String posId, SplashADZoomOutListener listener, int fetchDelay) {
        this(activity, null, posId, listener, fetchDelay);
    }

    /** skipView is the app's own skip button; the placeholder leaves it as it is. */
    public SplashAD(Activity activity, View skipView, String posId, SplashADZoomOutListener listener, int fetchDelay) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        this.showMillis = fetchDelay > 0 ? fetchDelay : DEFAULT_MILLIS;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void fetchAndShowIn(ViewGroup container) {
        GDTAdSdk.post(() -> {
            AdError error = GDTAdSdk.unavailable(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            View ad = new View(activity);
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setContentDescription("ad " + posId);
            ad.setOnClickListener(v -> listener.onADClicked());
            container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            listener.onADExposure();
            listener.onADTick(showMillis);
            GDTAdSdk.postDelayed(() -> {
                if (listener.isSupportZoomOut()) {
                    listener.onZoomOut();
                } else {
                    listener.onADDismissed();
                }
            }, showMillis);
        });
    }

    /** The app has moved the ad into its small window; the placeholder has nothing more to play. */
    public void zoomOutAnimationFinish() {
        listener.onZoomOutPlayFinish();
    }
}
