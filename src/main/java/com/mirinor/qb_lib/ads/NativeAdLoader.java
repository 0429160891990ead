/*
 * Starts a feed ad request sized from AdParams through the Ks SDK and passes its outcome to a
 * NativeFeedLoadListener built for that request. It shares flags and callbackFlag with the
 * listeners so that failure callbacks and show or click reports are not repeated.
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

public class NativeAdLoader implements AdLoader {

    // [0]: show or failure reported, [2]: click reported
    public boolean[] flags = new boolean[]{false, false, false};
    /**
     * Set once the caller's callback has been failed. Each load resets it, while flags keep their
     * values across loads.
     */
    public boolean callbackFlag = false;

    @Override
    public void load(String adChannel, String adCode, String posId, final Activity template, FrequencyLimiter limiter, final AdParams p, AdHelper.AdCallback callback) {
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Native", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        final Date startTime = new Date();
        callbackFlag = false;
        final KsScene ksScene = new KsScene.Builder(ValueUtils.getLong(limiter.getSlotKey()))
                .width(p.getWidth())
                .height(p.getHeight())
                .adNum(3)
                .build();
        final KsLoadManager mFeedAd = KsAdSDK.getLoadManager();
        // A missing manager starts SDK initialization and fails this request without retrying it.
        if (mFeedAd == null) {
            AdHelper.initKsSdk(template.getApplicationContext(), null);
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        mFeedAd.loadConfigFeedAd(ksScene, new NativeFeedLoadListener(this, callback, p, template, posId, adCode, adChannel, startTime, limiter));
    }
}
