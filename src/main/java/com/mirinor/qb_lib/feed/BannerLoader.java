/*
 * Loads one banner ad into the container supplied by AdParams and forwards its lifecycle events to
 * the caller. load checks the limiter's slot key, clears the container, builds a UnifiedBannerView
 * whose listener reports outcomes through AdReporter and the banner listener, and posts the view
 * into the container on AdHelper.handler. The view is then wrapped in a QbData and added to
 * AdCache.loadedAds. Instance flags decide which events are passed on or reported only once.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.core.AdLoader;
import com.mirinor.qb_lib.util.AdUtils;
import com.mirinor.qb_lib.util.DownloadConfirmCallback;

import java.util.Date;

public class BannerLoader implements AdLoader {
    // Report-once flags shared by all loads of this instance: [0] exposure or failure, [2] click
    public boolean[] reportedEvents = {false, false, false};
    /**
     * Makes callback.onFailed fire at most once per load; load resets it, whereas reportedEvents
     * keeps its values across every load of this instance.
     */
    public boolean fallbackCalled = false;
    /**
     * Passed into every AdReporter.report call from this loader.
     */
    public int position;

    public BannerLoader(int position) {
        this.position = position;
    }

    /**
     * Static entry point that just delegates to layoutParamsFor on the given loader.
     */
    public static FrameLayout.LayoutParams createLayoutParams(BannerLoader loader, Activity activity) {
        return loader.layoutParamsFor(activity);
    }

    @Override
    public void load(final String appId, final String adSource, final String slotId, final Activity activity, final FrequencyLimiter limiter, final AdParams params, final AdHelper.AdCallback callback) {
        // An empty slot key fails at once, before any loading state or container change.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Banner", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        AdUtils.setLoading(activity, true);
        final Date date = new Date();
        this.fallbackCalled = false;

        // Both runnables go through the same handler, so this clear runs before the later
        // clear-and-add.
        AdHelper.handler.post(new Runnable() {
            @Override
            public void run() {
                params.getContainer().removeAllViews();
            }
        });

        // The listener reads the view back through this holder, which is filled only at the end of
        // load.
        final QbData cache = new QbData();
        UnifiedBannerView banner = new UnifiedBannerView(activity, limiter.getSlotKey(), new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError i) {
                Log.d("Banner", "loadBanner_2_onNo_" + i.getErrorCode() + ":" + i.getErrorMsg());
                if (callback != null) {
                    // With a callback the caller gets onFailed once, and the failure is still
                    // reported at the bottom of this method.
                    if (!fallbackCalled) {
                        fallbackCalled = true;
                        callback.onFailed();
                    }
                } else {
                    // Without a callback the banner listener's onFail fires only for the first
                    // failure on this instance; after that, failures are only reported.
                    if (!reportedEvents[0]) {
                        reportedEvents[0] = true;
                        params.getBannerListener().onFail(i.getErrorCode() + ":" + i.getErrorMsg());
                        // The last argument joins appId, position and elapsed milliseconds with no
                        // separator, e.g. "a", 3 and 250 ms give "a3250".
                        AdReporter.report(activity, slotId, position, "", i.getErrorCode() + "" + i.getErrorMsg(), adSource, appId + "" + position + "" + (new Date().getTime() - date.getTime()));
                        return;
                    }
                }
                AdReporter.report(activity, slotId, position, "", i.getErrorCode() + "" + i.getErrorMsg(), adSource, appId + "" + position + "" + (new Date().getTime() - date.getTime()));
            }

            @Override
            public void onADReceive() {
                Log.d("Banner", "loadBanner_2_onReceive");
                try {
                    // Off Wi-Fi, downloads started from the ad go through DownloadConfirmCallback;
                    // any exception here is only logged.
                    if (!AdHelper.isWifiConnected(activity.getApplicationContext())) {
                        ((UnifiedBannerView) cache.data).setDownloadConfirmListener(DownloadConfirmCallback.INSTANCE);
                    }
                } catch (Exception e) {
                    Log.d("Banner", "loadBanner_2_onReceive_" + e.getMessage());
                }
            }

            @Override
            public void onADExposure() {
                Log.d("Banner", "loadBanner_2_onExposure");
                // The limiter gates only the listener callback; the report below still depends on
                // reportedEvents[0].
                if (limiter.getEnabled()) params.getBannerListener().onExposure();
                // Shares flag [0] with onNoAD, so after a failure without a callback has been
                // reported, exposures are no longer reported.
                if (!reportedEvents[0]) {
                    reportedEvents[0] = true;
                    AdReporter.report(activity, slotId, position, "", "", adSource, appId + "" + position + "" + (new Date().getTime() - date.getTime()));
                }
            }

            @Override
            public void onADClosed() {
                Log.d("Banner", "loadBanner_2_onClosed");
                params.getBannerListener().onDismiss();
            }

            @Override
            public void onADClicked() {
                Log.d("Banner", "loadBanner_2_onClicked");
                if (limiter.getEnabled()) params.getBannerListener().onClicked();
                if (!reportedEvents[2]) {
                    reportedEvents[2] = true;
                    AdReporter.report(activity, slotId, position, "", "", adSource, appId + "" + position + "" + (new Date().getTime() - date.getTime()));
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.d("Banner", "loadBanner_2_onLeftApplication");
            }

            @Override
            public void onADOpenOverlay() {
                Log.d("Banner", "loadBanner_2_onOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.d("Banner", "loadBanner_2_onCloseOverlay");
                // An overlay closing is passed on as a dismiss, the same as onADClosed.
                params.getBannerListener().onDismiss();
            }
        });

        AdHelper.handler.post(new Runnable() {
            @Override
            public void run() {
                params.getContainer().removeAllViews();
                // Clears again so that only this banner is shown, sized by layoutParamsFor.
                params.getContainer().addView(banner, layoutParamsFor(activity));
            }
        });

        // Listener events that arrive after this line has returned can use cache.data, since it is
        // set just below.
        banner.loadAD();

        cache.data = banner;
        AdCache.loadedAds.add(cache);
    }

    // Full screen width, height at a 6.4:1 banner ratio
    public final FrameLayout.LayoutParams layoutParamsFor(Activity activity) {
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        // For example, a 1080 px wide display gives 1080 / 6.4 = 168.75, which rounds to a height
        // of 169.
        int h_ = Math.round(point.x / 6.4f);
        return new FrameLayout.LayoutParams(point.x, h_);
    }
}
