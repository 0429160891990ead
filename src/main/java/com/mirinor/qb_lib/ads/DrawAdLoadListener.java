/*
 * Handles the result of one draw-ad request started by ExpressDrawLoader. On failure it either
 * calls the fallback callback or informs the app's listener. On success it wires the first ad to a
 * DrawAdInteractionListener and posts its view into the container. The fields carry the request
 * context that the interaction listener and AddViewRunnable read back, and the loader's flags are
 * the state all three share for one load.
 */
package com.mirinor.qb_lib.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;

import java.util.Date;
import java.util.List;

public class DrawAdLoadListener implements KsLoadManager.DrawAdListener {
    public final ExpressDrawLoader loader;
    public final AdHelper.AdCallback callback;
    public final AdParams params;
    public final Activity activity;
    public final String appId;
    public final String adSource;
    public final String keyPrefix;
    public final Date startTime;
    public final FrequencyLimiter limiter;

    public DrawAdLoadListener(ExpressDrawLoader loader, AdHelper.AdCallback callback,
                       AdParams params, Activity activity, String appId, String adSource,
                       String keyPrefix, Date startTime, FrequencyLimiter limiter) {
        this.loader = loader;
        this.callback = callback;
        this.params = params;
        this.activity = activity;
        this.appId = appId;
        this.adSource = adSource;
        this.keyPrefix = keyPrefix;
        this.startTime = startTime;
        this.limiter = limiter;
    }

    /**
     * With a callback, only the first failure calls onFailed, and the report at the end still
     * runs. Without one, the first failure notifies the app, reports and returns, while any later
     * failure skips to the final report. The tag is keyPrefix + ",5_" + elapsed ms, e.g.
     * "k,5_800".
     */
    @Override
    public void onError(int errCode, String msg) {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onError_" + errCode + ":" + msg);
        if (callback != null) {
            if (!loader.fallbackTriggered) {
                loader.fallbackTriggered = true;
                callback.onFailed();
            }
        } else if (!loader.reportedFlags[0]) {
            loader.reportedFlags[0] = true;
            params.getDrawFeedListener().onFail(errCode + ":" + msg);
            AdReporter.report(activity, appId, 5, "", errCode + ":" + msg, adSource, keyPrefix + ",5_" + (new Date().getTime() - startTime.getTime()));
            return;
        }
        AdReporter.report(activity, appId, 5, "", errCode + ":" + msg, adSource, keyPrefix + ",5_" + (new Date().getTime() - startTime.getTime()));
    }

    /**
     * Only the first ad is used, matching adNum(1) in the request. A null or empty list takes the
     * same failure routes as onError, but with an empty message and a tag of keyPrefix plus
     * elapsed ms.
     */
    @Override
    public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawAds) {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_5_onDrawLoad");
        if (ksDrawAds == null || ksDrawAds.isEmpty()) {
            if (callback != null) {
                if (!loader.fallbackTriggered) {
                    loader.fallbackTriggered = true;
                    callback.onFailed();
                }
            } else if (!loader.reportedFlags[0]) {
                loader.reportedFlags[0] = true;
                params.getDrawFeedListener().onFail("");
                AdReporter.report(activity, appId, 5, "", "", adSource, keyPrefix + "" + (new Date().getTime() - startTime.getTime()));
                return;
            }
            AdReporter.report(activity, appId, 5, "", "", adSource, keyPrefix + "" + (new Date().getTime() - startTime.getTime()));
            return;
        }
        KsDrawAd ksDrawAd = ksDrawAds.get(0);
        // The interaction listener gets this object, through which it reaches the loader's flags,
        // the params and the callback.
        ksDrawAd.setAdInteractionListener(new DrawAdInteractionListener(this));
        View draw = ksDrawAd.getDrawView(activity);
        // A view that already has a parent is not posted, because ViewGroup.addView throws for a
        // child that already has one.
        if (draw != null && draw.getParent() == null) {
            AdHelper.handler.post(new AddViewRunnable(this, draw));
        }
    }
}
