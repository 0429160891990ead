/*
 * Loads one interstitial ad through the SDK's UnifiedInterstitialAD and turns its callbacks into
 * calls on the host's interaction listener, the caller's AdCallback and AdReporter. load checks
 * the slot key, builds one listener, creates the ad, starts a full-screen or a normal load, and
 * stores the ad in AdCache.interstitialAds. When the SDK signals that the ad was received, the
 * same listener shows it and, for pattern type 2, attaches a media listener for video events. The
 * reported flags and the handled field are shared by all these callbacks, so each tracked event is
 * forwarded or reported only once.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.util.AdUtils;
import com.mirinor.qb_lib.util.DownloadConfirmCallback;

import java.util.Date;

public class InterstitialAdLoader implements com.mirinor.qb_lib.core.AdLoader {

    /**
     * Passed to every AdReporter.report call and also appended into each report's trace string.
     */
    public int sdkId;
    // [0] exposure or failure, [1] video complete, [2] click; each is reported once
    public boolean[] reported = new boolean[]{false, false, false};
    /**
     * Guards callback.onFailed, so a no-ad error and a video error in the same load fail the
     * caller only once.
     */
    public boolean handled = false;

    public InterstitialAdLoader(int sdkId) {
        this.sdkId = sdkId;
    }

    /**
     * Assigned in load before the SDK load starts. The listener callbacks read this field rather
     * than a local, so they act on the ad created most recently.
     */
    public UnifiedInterstitialAD ad = null;

    @Override
    public void load(final String time, final String orderNo, final String myCodeId, final Activity activity, final FrequencyLimiter limiter,
                                                     final AdParams params, AdHelper.AdCallback callback) {
        // An empty slot key fails at once through the callback, without setting the loading state
        // or creating an ad.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Interaction", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        AdUtils.setLoading(activity, true);
        // Load start time: every report appends the milliseconds elapsed since this moment.
        final Date date = new Date();
        // handled is reset on each load, but reported is not, so exposure, completion and click
        // are each reported at most once over this loader's lifetime.
        handled = false;
        // A max count of exactly 2 selects the full-screen variant for both loading and showing.
        // Any other value uses the normal interstitial.
        final boolean fullScreen = limiter.getMaxCount() == 2;
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Log.d("Interaction", "loadInterstitial_2_onReceive");
                // Off Wi-Fi, the shared DownloadConfirmCallback is installed so that it is in
                // place before the ad is shown.
                if (!AdHelper.isWifiConnected(activity.getApplicationContext())) {
                    ad.setDownloadConfirmListener(DownloadConfirmCallback.INSTANCE);
                }
                if (fullScreen) {
                    ad.showFullScreenAD(activity);
                } else {
                    ad.show();
                }
                // Video callbacks are wired only for pattern type 2, and only after show has been
                // called.
                if (ad.getAdPatternType() == 2) {
                    ad.setMediaListener(new UnifiedInterstitialMediaListener() {
                        @Override
                        public void onVideoInit() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoInit");
                        }

                        @Override
                        public void onVideoLoading() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoLoading");
                        }

                        @Override
                        public void onVideoReady(long duration) {
                            Log.d("Interaction", "loadInterstitial_2_onVideoReady");
                            // Forwarded whatever limiter.getEnabled() returns, unlike completion,
                            // exposure and click.
                            params.getInteractionListener().onVideoReady();
                        }

                        @Override
                        public void onVideoStart() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoStart");
                        }

                        @Override
                        public void onVideoPause() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoPause");
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoComplete");
                            // The listener hears about completion only when the limiter is
                            // enabled, but the report below is sent either way, and only once.
                            if (limiter.getEnabled()) {
                                params.getInteractionListener().onVideoComplete();
                            }
                            if (!reported[1]) {
                                reported[1] = true;
                                // The trace string joins time, sdkId and elapsed milliseconds with
                                // nothing between them. For example, time "t", sdkId 3 and 450 ms
                                // give "t3450".
                                AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "","", orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
                            }
                        }

                        @Override
                        public void onVideoError(AdError adError) {
                            Log.d("Interaction", "loadInterstitial_2_onVideoError_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                            // With a caller callback, the first failure of this load calls
                            // onFailed and the error is still reported below. Without one, the
                            // first failure goes to the listener's onFail and is reported once;
                            // later failures fall through to the report at the end.
                            if (callback != null) {
                                if (!handled) {
                                    handled = true;
                                    callback.onFailed();
                                }
                            } else if (!reported[0]) {
                                reported[0] = true;
                                params.getInteractionListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                                // This trace uses separators: time "t", sdkId 3 and 450 ms give
                                // "t,3_450".
                                AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "", adError.getErrorCode() + ":" + adError.getErrorMsg(), orderNo, time + "" + "," + "" + sdkId + "_" + (new Date().getTime() - date.getTime()));
                                return;
                            }
                            AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "", adError.getErrorCode() + ":" + adError.getErrorMsg(), orderNo, time + "" + "," + "" + sdkId + "_" + (new Date().getTime() - date.getTime()));
                        }

                        @Override
                        public void onVideoPageOpen() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoPageOpen");
                        }

                        @Override
                        public void onVideoPageClose() {
                            Log.d("Interaction", "loadInterstitial_2_onVideoPageClose");
                        }
                    });
                }
            }

            @Override
            public void onVideoCached() {
                Log.d("Interaction", "loadInterstitial_2_onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("Interaction", "loadInterstitial_2_onNo_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                // Branches like onVideoError: onFailed once per load when there is a callback,
                // onFail once per loader when there is none. Here the error code and message are
                // joined without a separator.
                if (callback != null) {
                    if (!handled) {
                        handled = true;
                        callback.onFailed();
                    }
                } else if (!reported[0]) {
                    reported[0] = true;
                    params.getInteractionListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                    AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "", adError.getErrorCode() + "" + adError.getErrorMsg(), orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
                    return;
                }
                AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "", adError.getErrorCode() + "" + adError.getErrorMsg(), orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
            }

            @Override
            public void onADOpened() {
                Log.d("Interaction", "loadInterstitial_2_onOpened");
            }

            @Override
            public void onADExposure() {
                Log.d("Interaction", "loadInterstitial_2_onExposure");
                // Exposure can arrive through onADExposure or through onRenderSuccess. The shared
                // reported[0] flag lets only the first of them notify and report, and it also
                // keeps a later failure from reaching onFail.
                if (!reported[0]) {
                    reported[0] = true;
                    if (limiter.getEnabled()) {
                        params.getInteractionListener().onExposure();
                    }
                    AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "","", orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
                }
            }

            @Override
            public void onADClicked() {
                Log.d("Interaction", "loadInterstitial_2_onClicked");
                // Every click reaches the listener when the limiter is enabled, but only the first
                // click is reported.
                if (limiter.getEnabled()) {
                    params.getInteractionListener().onClicked();
                }
                if (!reported[2]) {
                    reported[2] = true;
                    AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "","", orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.d("Interaction", "loadInterstitial_2_onLeftApplication");
            }

            @Override
            public void onADClosed() {
                Log.d("Interaction", "loadInterstitial_2_onClosed");
                // Dismissal is forwarded whatever limiter.getEnabled() returns.
                params.getInteractionListener().onDismiss();
            }

            @Override
            public void onRenderSuccess() {
                Log.d("Interaction", "loadInterstitial_2_onRenderSuccess");
                if (!reported[0]) {
                    reported[0] = true;
                    if (limiter.getEnabled()) {
                        params.getInteractionListener().onExposure();
                    }
                    AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "","", orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
                }
            }

            @Override
            public void onRenderFail() {
                Log.d("Interaction", "loadInterstitial_2_onRenderFail");
            }
        };
        // The field is set here, before the load call, so that onADReceive can read it.
        ad = new UnifiedInterstitialAD(activity, limiter.getSlotKey(), listener);
        if (fullScreen) {
            ad.loadFullScreenAD();
        } else {
            ad.loadAD();
        }
        // The ad is cached as soon as loading starts, before any callback says whether it arrived.
        QbData data = new QbData();
        data.data = ad;
        AdCache.interstitialAds.add(data);
    }
}
