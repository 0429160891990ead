/*
 * Follows video playback for a native express ad on behalf of the NativeAdListener that attached
 * it, reading that listener's loader, limiter, params and callback. Completion and errors are
 * forwarded to the feed listener or the callback and reported through AdReporter. They use the
 * same loader flags as NativeAdListener, so each event is reported at most once per loader.
 * Readiness goes straight to the feed listener, and the other events are only logged.
 */
package com.mirinor.qb_lib.feed;

import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.qb_lib.report.AdReporter;

import java.util.Date;

public class NativeVideoListener implements NativeExpressMediaListener {
    public final NativeAdListener adListener;

    public NativeVideoListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onVideoCached(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoCached");
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoComplete");

        // Completion reaches the feed listener only while the limiter is enabled; the report below
        // is sent either way.
        if (adListener.limiter.getEnabled()) {
            adListener.params.getFeedListener().onVideoComplete();
        }

        // Only this method uses index 1, so completion is reported once for the loader's lifetime.
        if (!adListener.loader.reportedFlags[1]) {
            adListener.loader.reportedFlags[1] = true;
            // Like NativeAdListener's reports, the last argument has no separators: slot "s", type
            // 3 and 1500 ms give "s31500".
            AdReporter.report(adListener.activity, adListener.placement, adListener.loader.adType, "", "",
                    adListener.source, adListener.slot + "" + adListener.loader.adType + "" + (new Date().getTime() - adListener.startTime.getTime()));
        }
    }

    @Override
    public void onVideoError(NativeExpressADView adView, AdError error) {
        Log.d("Native", "loadNativeExpress_2_onVideoError_" + error.getErrorCode() + ":" + error.getErrorMsg());

        // Same branching as onNoAD. With a callback, onFailed fires once per load through
        // callbackSent, and the report at the end is still sent each time.
        if (adListener.callback != null) {
            if (!adListener.loader.callbackSent) {
                adListener.loader.callbackSent = true;
                adListener.callback.onFailed();
            }
        } else {
            // Index 0 is shared with exposure and onNoAD. If any of them set it first, onFail is
            // skipped and only the final report is sent.
            if (!adListener.loader.reportedFlags[0]) {
                adListener.loader.reportedFlags[0] = true;
                adListener.params.getFeedListener().onFail(error.getErrorCode() + ":" + error.getErrorMsg());
                // Here code and message are joined with ":". The last argument has separators, so
                // slot "s", type 3 and 1500 ms give "s,3_1500", unlike the unseparated form used
                // elsewhere.
                AdReporter.report(adListener.activity, adListener.placement, adListener.loader.adType, "", error.getErrorCode() + ":" + error.getErrorMsg(),
                        adListener.source, adListener.slot + "," + adListener.loader.adType + "_" + (new Date().getTime() - adListener.startTime.getTime()));
                return;
            }
        }

        AdReporter.report(adListener.activity, adListener.placement, adListener.loader.adType, "", error.getErrorCode() + ":" + error.getErrorMsg(),
                adListener.source, adListener.slot + "," + adListener.loader.adType + "_" + (new Date().getTime() - adListener.startTime.getTime()));
    }

    @Override
    public void onVideoInit(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoInit");
    }

    @Override
    public void onVideoLoading(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoLoading");
    }

    @Override
    public void onVideoPageClose(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoPageClose");
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoPageOpen");
    }

    @Override
    public void onVideoPause(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoPause");
    }

    @Override
    public void onVideoReady(NativeExpressADView adView, long l) {
        Log.d("Native", "loadNativeExpress_2_onVideoReady");
        // Forwarded whatever the limiter state, unlike completion.
        adListener.params.getFeedListener().onVideoReady();
    }

    @Override
    public void onVideoStart(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onVideoStart");
    }
}
