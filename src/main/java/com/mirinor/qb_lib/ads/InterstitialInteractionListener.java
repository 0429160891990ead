/*
 * Receives display events for one shown interstitial and forwards them to the AdParams interaction
 * listener. It reads all request state through the InterstitialLoadListener that created it. Show
 * and click are each reported at most once per loader, guarded by the loader's flags. The timing
 * field is the channel name followed directly by the milliseconds since the request started, so
 * channel "a" after 1500 ms gives "a1500".
 */
package com.mirinor.qb_lib.ads;

import android.util.Log;

import com.kwad.sdk.api.KsInterstitialAd;
import com.mirinor.qb_lib.report.AdReporter;

import java.util.Date;

public class InterstitialInteractionListener implements KsInterstitialAd.AdInteractionListener {

    public final InterstitialLoadListener listener;

    public InterstitialInteractionListener(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("Interaction", "loadInterstitial_5_onClicked");
        // Click and exposure reach the app only while the limiter is enabled, but the report below
        // is sent either way.
        if (listener.limiter.getEnabled())
            listener.p.getInteractionListener().onClicked();
        if (!listener.loader.flags[2]) {
            listener.loader.flags[2] = true;
            AdReporter.report(listener.template, listener.posId, 5, "", "", listener.adCode, listener.adChannel + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onAdShow() {
        Log.d("Interaction", "loadInterstitial_5_onShow");
        // Marks the callback as settled, so a later onError on the load listener no longer calls
        // the caller's onFailed.
        listener.loader.callbackFlag = true;
        if (listener.limiter.getEnabled())
            listener.p.getInteractionListener().onExposure();
        if (!listener.loader.flags[0]) {
            listener.loader.flags[0] = true;
            AdReporter.report(listener.template, listener.posId, 5, "", "", listener.adCode, listener.adChannel + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onAdClosed() {
        Log.d("Interaction", "loadInterstitial_5_onClosed");
        // Closing and page dismissal each forward onDismiss with no guard between them, so the app
        // can receive both for one ad.
        listener.p.getInteractionListener().onDismiss();
    }

    @Override
    public void onPageDismiss() {
        Log.d("Interaction", "loadInterstitial_5_onPageDismiss");
        listener.p.getInteractionListener().onDismiss();
    }

    @Override
    public void onVideoPlayError(int i, int i1) {
        Log.d("Interaction", "loadInterstitial_5_onVideoPlayError");
    }

    @Override
    public void onVideoPlayEnd() {
        Log.d("Interaction", "loadInterstitial_5_onVideoPlayEnd");
        // Video start and end are forwarded unconditionally, unlike click and exposure, which
        // depend on the limiter.
        listener.p.getInteractionListener().onVideoComplete();
    }

    @Override
    public void onVideoPlayStart() {
        Log.d("Interaction", "loadInterstitial_5_onVideoPlayStart");
        listener.p.getInteractionListener().onVideoReady();
    }

    @Override
    public void onSkippedAd() {
        Log.d("Interaction", "loadInterstitial_5_onSkipped");
    }
}
