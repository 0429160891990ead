/*
 * Starts an interstitial ad request through the Ks SDK load manager and hands the outcome to an
 * InterstitialLoadListener built for that request. The loader's flags and callbackFlag are shared
 * with that listener and its interaction listener, which set them so that failure callbacks and
 * reports are not repeated.
 */
package com.mirinor.qb_lib.ads;

import android.app.Activity;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdLoader;

import java.util.Date;

public class InterstitialAdLoader implements AdLoader {

    // [0]: show or failure reported, [2]: click reported
    public boolean[] flags = new boolean[]{false, false, false};
    /**
     * Set once the caller's callback has been failed or the ad has shown. Each load resets it, but
     * flags are never reset, so they stay set across loads on the same instance.
     */
    public boolean callbackFlag = false;

    @Override
    public void load(String adChannel, String adCode, String posId, final Activity template, FrequencyLimiter limiter, final AdParams p, AdHelper.AdCallback callback) {
        // With no slot key there is nothing to request, so the caller is failed at once and no
        // report is sent.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Interaction", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        final Date startTime = new Date();
        callbackFlag = false;
        KsScene ksScene = new KsScene.Builder(ValueUtils.getLong(limiter.getSlotKey())).build();
        final KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // A null manager means the SDK is not ready. Initialization is started without a callback,
        // and this request fails instead of waiting for it.
        if (loadManager == null) {
            AdHelper.initKsSdk(template.getApplicationContext(), null);
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        loadManager.loadInterstitialAd(ksScene, new InterstitialLoadListener(this, callback, p, template, posId, adCode, adChannel, startTime, limiter));
    }
}
