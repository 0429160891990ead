/*
 * Starts one draw-ad request through KsAdSDK for the limiter's slot key and hands its outcome to a
 * DrawAdLoadListener. Its two public fields are per-load state that the listeners read and set, so
 * each load() call resets them before requesting.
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
import com.mirinor.qb_lib.util.ScreenUtils;

import java.util.Date;

public class ExpressDrawLoader implements AdLoader {
    /**
     * Set once the fallback callback has fired for the current load, so later failures do not call
     * it again.
     */
    public boolean fallbackTriggered = false;
    // index 0: show or failure reported, index 2: click reported
    public boolean[] reportedFlags = {false, false, false};

    @Override
    public void load(final String keyPrefix, final String adSource, final String appId, final Activity activity, final FrequencyLimiter limiter, final AdParams params, final AdHelper.AdCallback callback) {
        // An empty slot key fails at once, before the shared state is reset. With no callback,
        // nothing is signalled.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("ExpressDrawFeed", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        final Date startTime = new Date();
        fallbackTriggered = false;
        reportedFlags = new boolean[]{false, false, false};
        // The slot key is converted with ValueUtils.getLong. A params height of zero or less falls
        // back to the screen height.
        KsScene scene = new KsScene.Builder(ValueUtils.getLong(limiter.getSlotKey()))
                .adNum(1)
                .height(params.getHeight() > 0 ? params.getHeight() : (int) ScreenUtils.getScreenHeight(activity))
                .build();
        KsLoadManager adManager = KsAdSDK.getLoadManager();
        // With no load manager the SDK is initialised for later calls, but this load still fails
        // immediately: through the callback if there is one, otherwise through the app listener.
        if (adManager == null) {
            AdHelper.initKsSdk(activity.getApplicationContext(), null);
            if (callback != null) {
                callback.onFailed();
            } else {
                params.getDrawFeedListener().onFail("");
            }
            return;
        }
        adManager.loadDrawAd(scene, new DrawAdLoadListener(this, callback, params, activity, appId, adSource, keyPrefix, startTime, limiter));
    }
}
