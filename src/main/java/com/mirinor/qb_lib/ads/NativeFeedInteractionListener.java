/*
 * Forwards click, show and dislike events of one feed ad to the AdParams feed listener. It reads
 * request state through the NativeFeedLoadListener that created it and reports the first show and
 * first click per loader once each.
 */
package com.mirinor.qb_lib.ads;

import android.util.Log;

import com.kwad.sdk.api.KsFeedAd;
import com.mirinor.qb_lib.report.AdReporter;

import java.util.Date;

public class NativeFeedInteractionListener implements KsFeedAd.AdInteractionListener {

    public final NativeFeedLoadListener listener;

    public NativeFeedInteractionListener(NativeFeedLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        Log.d("Native", "loadNativeExpress_5_onClicked");
        // Forwarding to the app depends on the limiter being enabled, but the report does not.
        if (listener.limiter.getEnabled())
            listener.p.getFeedListener().onClicked();
        if (!listener.loader.flags[2]) {
            listener.loader.flags[2] = true;
            AdReporter.report(listener.template, listener.posId, 5, "", "", listener.adCode, listener.adChannel + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onAdShow() {
        Log.d("Native", "loadNativeExpress_5_onShow");
        if (listener.limiter.getEnabled())
            listener.p.getFeedListener().onExposure();
        if (!listener.loader.flags[0]) {
            listener.loader.flags[0] = true;
            AdReporter.report(listener.template, listener.posId, 5, "", "", listener.adCode, listener.adChannel + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onDislikeClicked() {
        Log.d("Native", "loadNativeExpress_5_onDislikeClicked");
        // A dislike is passed to the app as a dismissal.
        listener.p.getFeedListener().onDismiss();
    }
}
