/*
 * Handles the outcome of one interstitial request. On success it caches the first ad, attaches an
 * InterstitialInteractionListener and shows the ad at once over the request's activity. On error
 * it informs either the caller's callback or the AdParams listener and sends a failure report. The
 * request data passed in by InterstitialAdLoader is kept in public final fields that the
 * interaction listener reads directly.
 */
package com.mirinor.qb_lib.ads;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;

import java.util.Date;
import java.util.List;

public class InterstitialLoadListener implements KsLoadManager.InterstitialAdListener {

    public final AdHelper.AdCallback callback;
    public final AdParams p;
    public final Activity template;
    public final String posId;
    public final String adCode;
    /**
     * Time the request began. Reports subtract it from the current time to get elapsed
     * milliseconds.
     */
    public final Date startTime;
    public final String adChannel;
    public final FrequencyLimiter limiter;
    public final InterstitialAdLoader loader;

    public InterstitialLoadListener(InterstitialAdLoader loader, AdHelper.AdCallback callback, AdParams p, Activity template, String posId, String adCode, String adChannel, Date startTime, FrequencyLimiter limiter) {
        this.loader = loader;
        this.callback = callback;
        this.p = p;
        this.template = template;
        this.posId = posId;
        this.adCode = adCode;
        this.adChannel = adChannel;
        this.startTime = startTime;
        this.limiter = limiter;
    }

    @Override
    public void onError(int i, String s) {
        Log.d("Interaction", "loadInterstitial_5_onError_" + i + ":" + s);
        // A non-null callback takes precedence: it gets onFailed at most once, guarded by
        // callbackFlag, and the AdParams listener is not told.
        if (callback != null) {
            if (!loader.callbackFlag) {
                loader.callbackFlag = true;
                callback.onFailed();
            }
        } else {
            // Without a callback, the AdParams listener gets onFail only while flags[0] is unset,
            // and that flag is shared with show reporting. This branch reports and returns so the
            // report below is not sent a second time.
            if (!loader.flags[0]) {
                loader.flags[0] = true;
                p.getInteractionListener().onFail(i + ":" + s);
                AdReporter.report(template, posId, 5, "", i + ":" + s, adCode, adChannel + "," + 5 + "_" + (new Date().getTime() - startTime.getTime()));
                return;
            }
        }
        // Each error ends in exactly one report, with detail "code:message" and timing
        // "channel,5_ms", so channel "a" after 300 ms gives "a,5_300".
        AdReporter.report(template, posId, 5, "", i + ":" + s, adCode, adChannel + "," + 5 + "_" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        Log.d("Interaction", "loadInterstitial_5_onInterstitialLoad");
        if (list == null || list.size() <= 0) {
            // An empty or null result is treated as error code 0 so it takes the same failure
            // path.
            onError(0, "empty ad list");
            return;
        }

        KsInterstitialAd interstitialAd = list.get(0);
        QbData data = new QbData();
        data.data = interstitialAd;
        AdCache.interstitialAds.add(data);

        // The listener is attached before showing so that events raised as soon as the ad appears
        // reach it.
        interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(this));
        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false).build();
        interstitialAd.showInterstitialAd(template, config);
    }

    @Override
    public void onRequestResult(int i) {
        Log.d("Interaction", "loadInterstitial_5_onRequestResult");
    }
}
