/*
 * Receives play and interaction events for a loaded draw ad and passes them to the app's draw-feed
 * listener, which it reaches through the shared DrawAdLoadListener. Show and click events reach
 * the app only while the limiter is enabled. Each of them is reported at most once per load,
 * through flags kept on the ExpressDrawLoader that load() resets. A video play error hands control
 * to the fallback callback, at most once per load.
 */
package com.mirinor.qb_lib.ads;

import android.util.Log;

import com.kwad.sdk.api.KsDrawAd;
import com.mirinor.qb_lib.report.AdReporter;

import java.util.Date;

public class DrawAdInteractionListener implements KsDrawAd.AdInteractionListener {
    public final DrawAdLoadListener listener;

    public DrawAdInteractionListener(DrawAdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onClicked");
        if (listener.limiter.getEnabled()) {
            listener.params.getDrawFeedListener().onClicked();
        }
        if (!listener.loader.reportedFlags[2]) {
            listener.loader.reportedFlags[2] = true;
            // The last argument is keyPrefix followed directly by the milliseconds since load
            // start, e.g. prefix "k" and 1200 ms give "k1200".
            AdReporter.report(listener.activity, listener.appId, 5, "", "", listener.adSource, listener.keyPrefix + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onAdShow() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onShow");
        if (listener.limiter.getEnabled()) {
            listener.params.getDrawFeedListener().onRenderSuccess();
        }
        if (!listener.loader.reportedFlags[0]) {
            listener.loader.reportedFlags[0] = true;
            AdReporter.report(listener.activity, listener.appId, 5, "", "", listener.adSource, listener.keyPrefix + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onVideoPlayStart() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onVideoPlayStart");
        listener.params.getDrawFeedListener().onVideoStart();
    }

    @Override
    public void onVideoPlayPause() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onVideoPlayPause");
        listener.params.getDrawFeedListener().onVideoPause();
    }

    @Override
    public void onVideoPlayResume() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onVideoPlayResume");
        listener.params.getDrawFeedListener().onVideoResume();
    }

    @Override
    public void onVideoPlayEnd() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onVideoPlayEnd");
        listener.params.getDrawFeedListener().onVideoCompleted();
    }

    @Override
    public void onVideoPlayError() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onVideoPlayError");
        // With no callback a play error is neither forwarded nor reported. fallbackTriggered is
        // shared with the load-error paths, so only the first failure of either kind calls
        // onFailed.
        if (listener.callback != null && !listener.loader.fallbackTriggered) {
            listener.loader.fallbackTriggered = true;
            listener.callback.onFailed();
        }
    }
}
