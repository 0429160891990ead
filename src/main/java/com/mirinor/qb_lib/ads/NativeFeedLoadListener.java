/*
 * Handles the outcome of one feed request. On success it takes the first ad, attaches a
 * NativeFeedInteractionListener and builds the ad's view. It may place that view in the AdParams
 * container through a posted ShowFeedViewTask, then caches it and hands it to the feed listener.
 * Errors and empty results fail either the caller's callback or the feed listener and send a
 * report. Request data from NativeAdLoader sits in public final fields that the interaction
 * listener and display task read.
 */
package com.mirinor.qb_lib.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.mirinor.mob.bean.NativeView;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;

import java.util.Date;
import java.util.List;

public class NativeFeedLoadListener implements KsLoadManager.FeedAdListener {

    public final AdHelper.AdCallback callback;
    public final AdParams p;
    public final Activity template;
    public final String posId;
    public final String adCode;
    public final Date startTime;
    public final String adChannel;
    public final FrequencyLimiter limiter;
    public final NativeAdLoader loader;

    public NativeFeedLoadListener(NativeAdLoader loader, AdHelper.AdCallback callback, AdParams p, Activity template, String posId, String adCode, String adChannel, Date startTime, FrequencyLimiter limiter) {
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
        Log.d("Native", "loadNativeExpress_5_onError_" + i + ":" + s);
        // A callback, when given, gets onFailed at most once per load and the feed listener hears
        // nothing. Without one, the feed listener gets onFail only while flags[0] is unset.
        if (callback != null) {
            if (!loader.callbackFlag) {
                loader.callbackFlag = true;
                callback.onFailed();
            }
        } else {
            if (!loader.flags[0]) {
                loader.flags[0] = true;
                p.getFeedListener().onFail(i + ":" + s);
                AdReporter.report(template, posId, 5, "", i + ":" + s, adCode, adChannel + "," + 5 + "_" + (new Date().getTime() - startTime.getTime()));
                return;
            }
        }
        // Each error is reported exactly once, timed as "channel,5_ms", so channel "a" after 300
        // ms gives "a,5_300".
        AdReporter.report(template, posId, 5, "", i + ":" + s, adCode, adChannel + "," + 5 + "_" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        Log.d("Native", "loadNativeExpress_5_onFeedLoad");
        // An empty result follows the same single-callback and single-report rules as onError. Its
        // detail is empty and its timing has no separator, so channel "a" after 800 ms gives
        // "a800".
        if (list == null || list.isEmpty()) {
            if (callback != null) {
                if (!loader.callbackFlag) {
                    loader.callbackFlag = true;
                    callback.onFailed();
                }
            } else {
                if (!loader.flags[0]) {
                    loader.flags[0] = true;
                    p.getFeedListener().onFail("");
                    AdReporter.report(template, posId, 5, "", "", adCode, adChannel + "" + (new Date().getTime() - startTime.getTime()));
                    return;
                }
            }
            AdReporter.report(template, posId, 5, "", "", adCode, adChannel + "" + (new Date().getTime() - startTime.getTime()));
            return;
        }
        KsFeedAd feedAd = list.get(0);
        // Set before the view is built and placed so its display events reach the listener.
        feedAd.setAdInteractionListener(new NativeFeedInteractionListener(this));
        View feedView = feedAd.getFeedView(template);
        // A missing view, or one already inside a parent, ends the load silently with no callback,
        // cache entry or report. Adding a view that already has a parent to the container would
        // throw.
        if (feedView == null || feedView.getParent() != null) {
            return;
        }
        // The container is filled by a posted task rather than inline, so it runs whenever the
        // handler processes it. The view is cached and passed to onLoad whether or not a container
        // is set.
        if (p.getContainer() != null)
            AdHelper.handler.post(new ShowFeedViewTask(this, feedView));
        NativeView nativeView = new NativeView();
        nativeView.data = feedAd;
        nativeView.view = feedView;
        AdCache.nativeViews.add(nativeView);
        p.getFeedListener().onLoad(feedView);
    }
}
