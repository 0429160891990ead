/*
 * Loads and shows a splash ad through SplashAD in the container from AdParams. It passes the ad's
 * events to the app's splash listener and reports exposure, click and failure with a load-time
 * tag. load() resets the per-load state, posts a container clear, builds the ad and posts
 * fetchAndShowIn, after which the anonymous listener receives the SDK callbacks. When isAutoPlay()
 * is true the ad is kept in AdCache.splashAds and can zoom out into a view recorded in
 * AdCache.zoomViews, which dismissal later detaches.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.core.AdLoader;
import com.mirinor.qb_lib.util.AdUtils;
import com.mirinor.qb_lib.util.DownloadConfirmCallback;
import com.mirinor.qb_lib.util.ViewAnimator;
import com.mirinor.qb_lib.util.ViewUtils;

import java.util.Date;

public class SplashLoader implements AdLoader {
    /**
     * Ad type number passed to each report and appended to its tag.
     */
    public int adTypeId;
    /**
     * Set when the fallback callback has fired for the current load, so a second no-ad event does
     * not call it again.
     */
    public boolean fallbackTriggered = false;
    // index 0: exposure or failure reported, index 2: click reported
    public boolean[] reportedFlags = {false, false, false};

    public SplashLoader(int adType) {
        this.adTypeId = adType;
    }

    /**
     * 开始展示闪屏广告
     */
    @Override
    public void load(final String slotKey, final String adSource, final String appId, final Activity activity, final FrequencyLimiter limiter, final AdParams params, final AdHelper.AdCallback callback) {
        // An empty slot key fails at once, before any state is reset or loading is set. Without a
        // callback, nothing is signalled.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Splash", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        AdUtils.setLoading(activity, true);
        final Date startTime = new Date();
        fallbackTriggered = false;
        reportedFlags = new boolean[]{false, false, false};
        // The clear is posted on AdHelper.handler ahead of the fetch below, and posts on one
        // Handler run in order, so the old views are removed before the new ad is placed.
        AdHelper.handler.post(new Runnable() {
            @Override
            public void run() {
                params.getContainer().removeAllViews();
            }
        });
        final SplashADZoomOutListener adListener = new SplashADZoomOutListener() {
            @Override
            public void onADDismissed() {
                Log.d("Splash", "loadSplash_2_onDismissed");
                params.getSplashListener().onDismiss();
                AdHelper.shownFlags.add(true);
                // Zoom views are detached only while splashAds is non-empty. Once
                // onZoomOutPlayFinish has cleared it, dismissal leaves zoomViews as they are.
                if (AdCache.splashAds.size() > 0) {
                    for (ViewGroup view : AdCache.zoomViews) {
                        if (view != null) {
                            ViewUtils.removeFromParent(view);
                        }
                    }
                    AdCache.zoomViews.clear();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.d("Splash", "loadSplash_2_onNo_" + error.getErrorCode() + ":" + error.getErrorMsg());
                // With a callback, only the first no-ad calls onFailed and then reports. Without
                // one, the first no-ad notifies the app, adds to shownFlags and reports, and any
                // later one only reports.
                if (callback != null) {
                    if (!fallbackTriggered) {
                        fallbackTriggered = true;
                        callback.onFailed();
                    }
                } else if (!reportedFlags[0]) {
                    reportedFlags[0] = true;
                    params.getSplashListener().onFail(error.getErrorCode() + ":" + error.getErrorMsg());
                    AdHelper.shownFlags.add(true);
                    // The error text joins code and message with no separator, unlike the ':' sent
                    // to onFail. The tag is slotKey + adTypeId + elapsed ms, e.g. "s", 2 and 340
                    // give "s2340".
                    AdReporter.report(activity, appId, adTypeId, "", error.getErrorCode() + "" + error.getErrorMsg(), adSource, slotKey + adTypeId + (new Date().getTime() - startTime.getTime()));
                    return;
                }
                AdReporter.report(activity, appId, adTypeId, "", error.getErrorCode() + "" + error.getErrorMsg(), adSource, slotKey + adTypeId + (new Date().getTime() - startTime.getTime()));
            }

            @Override
            public void onADPresent() {
                Log.d("Splash", "loadSplash_2_onPresent");
            }

            @Override
            public void onADClicked() {
                Log.d("Splash", "loadSplash_2_onClicked");
                // The app hears of clicks only while the limiter is enabled, but the first click
                // is reported either way.
                if (limiter.getEnabled()) {
                    params.getSplashListener().onClicked();
                }
                if (!reportedFlags[2]) {
                    reportedFlags[2] = true;
                    AdReporter.report(activity, appId, adTypeId, "", "", adSource, slotKey + adTypeId + (new Date().getTime() - startTime.getTime()));
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.d("Splash", "loadSplash_2_onTick");
                params.getSplashListener().onTick(millisUntilFinished);
            }

            @Override
            public void onADExposure() {
                Log.d("Splash", "loadSplash_2_onExposure");
                if (limiter.getEnabled()) {
                    params.getSplashListener().onExposure();
                }
                // Exposure shares reportedFlags[0] with the callback-less failure path, so
                // whichever comes first takes the flag.
                if (!reportedFlags[0]) {
                    reportedFlags[0] = true;
                    AdHelper.shownFlags.add(true);
                    AdReporter.report(activity, appId, adTypeId, "", "", adSource, slotKey + adTypeId + (new Date().getTime() - startTime.getTime()));
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                Log.d("Splash", "loadSplash_2_onLoaded");
                // Time left before expiry in seconds, split into minutes and remainder for the
                // log. E.g. 1,830,000 ms gives 1830 s, which is 30 minutes and 30 seconds, printed
                // side by side as "3030".
                long duration = (expireTimestamp - SystemClock.elapsedRealtime()) / 1000;
                long minutes = duration / 60;
                Log.d("Splash", "loadSplash_2_onLoaded_" + "加载成功,内容将在:" + minutes + "" + (duration - minutes * 60) + "秒后过期，请在此之前展示(show)");
                try {
                    // Off Wi-Fi, the most recently cached ad gets the shared download-confirm
                    // callback. With autoPlay off nothing is cached, so get(-1) throws and the
                    // catch only logs it.
                    if (!AdHelper.isWifiConnected(activity.getApplicationContext()))
                        AdCache.splashAds.get(AdCache.splashAds.size() - 1)
                                .setDownloadConfirmListener(DownloadConfirmCallback.INSTANCE);
                } catch (Exception e) {
                    Log.d("Splash", "loadSplash_2_onLoaded_" + e.getMessage());
                }
            }

            @Override
            public void onZoomOut() {
                Log.d("Splash", "loadSplash_2_onZoomOut");
                // Zoom-out works on the last cached ad, which exists only in autoPlay mode.
                if (AdCache.splashAds.size() > 0) {
                    Log.d("Splash", "loadSplash_2_onZoomOut_splashList.size()=" + AdCache.splashAds.size());
                    final SplashAD splashAD = AdCache.splashAds.get(AdCache.splashAds.size() - 1);
                    AdHelper.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ViewAnimator viewAnimator = ViewAnimator.getInstance();
                            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
                            // The container's first child is animated into the activity's content
                            // root. The returned view is stored so that onADDismissed can detach
                            // it, and then the container is hidden.
                            ViewGroup targetView = viewAnimator.animate(
                                    params.getContainer().getChildAt(0),
                                    rootView,
                                    rootView,
                                    new ViewAnimator.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(int i) {
                                            Log.d("Splash", "loadSplash_2_onZoomOut_animationStart");
                                        }

                                        @Override
                                        public void onAnimationEnd() {
                                            // splashAD was captured in a final local before
                                            // posting, so later changes to the cache do not alter
                                            // which ad is notified.
                                            splashAD.zoomOutAnimationFinish();
                                            Log.d("Splash", "loadSplash_2_onZoomOut_animationEnd");
                                        }
                                    }
                            );
                            AdCache.zoomViews.add(targetView);
                            params.getContainer().setVisibility(View.GONE);
                        }
                    });

                }
            }

            // Zoom-out is allowed exactly when autoPlay is set, which is the same condition that
            // adds the ad to splashAds, and onZoomOut needs that entry.
            @Override
            public boolean isSupportZoomOut() {
                Log.d("Splash", "loadSplash_2_isSupportZoomOut_isZoomOut=" + params.isAutoPlay());
                return params.isAutoPlay();
            }

            // After this clear, later onZoomOut or onADDismissed calls find the cache empty and
            // skip their cache work.
            @Override
            public void onZoomOutPlayFinish() {
                Log.d("Splash", "loadSplash_2_onZoomOutPlayFinish");
                AdCache.splashAds.clear();
            }
        };
        // Countdown passed to SplashAD: 0 with autoPlay, otherwise adCount when positive,
        // otherwise 5000. E.g. adCount 3000 gives 3000.
        int time = 5000;
        if (params.isAutoPlay()) {
            time = 0;
        } else if (params.getAdCount() > 0) {
            time = params.getAdCount();
        }
        SplashAD splashAD;
        if (params.getView() == null) {
            splashAD = new SplashAD(activity, limiter.getSlotKey(), adListener, time);
        } else {
            splashAD = new SplashAD(activity, params.getView(), limiter.getSlotKey(), adListener, time);
        }
        final SplashAD ad = splashAD;
        AdHelper.handler.post(new Runnable() {
            @Override
            public void run() {
                ad.fetchAndShowIn(params.getContainer());
            }
        });
        // Only autoPlay ads are cached. onADLoaded, onZoomOut and onADDismissed all act on
        // AdCache.splashAds.
        if (params.isAutoPlay()) {
            AdCache.splashAds.add(ad);
        }

    }
}
