/*
 * Receives the ad SDK's callbacks for one native express request started by NativeExpressLoader.
 * It relays them to the feed listener in AdParams, to the optional AdCallback and to AdReporter.
 * On load it takes the first view, attaches a download-confirm listener and a video listener as
 * needed, renders the view, posts it into the container, caches it in AdCache and calls onLoad.
 * Click, exposure and failure reports are limited to once through the loader's reportedFlags and
 * callbackSent. That state lives on the loader, outlasts this listener and is also read and set by
 * NativeVideoListener.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.bean.NativeView;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.util.DownloadConfirmCallback;

import java.util.Date;
import java.util.List;

public class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    public final NativeExpressLoader loader;
    public final FrequencyLimiter limiter;
    public final AdParams params;
    public final Activity activity;
    public final String placement;
    public final String source;
    public final String slot;
    /**
     * Time the request began; every report ends with the milliseconds elapsed since then.
     */
    public final Date startTime;
    public final AdHelper.AdCallback callback;

    /**
     * Arguments are stored under different names: type is kept in source and source is kept in
     * slot, so callers must pass values in this constructor's order.
     */
    public NativeAdListener(NativeExpressLoader loader, FrequencyLimiter limiter, AdParams params, Activity activity, String placement, String type, String source, Date oldDate, AdHelper.AdCallback callback) {
        this.loader = loader;
        this.limiter = limiter;
        this.params = params;
        this.activity = activity;
        this.placement = placement;
        this.source = type;
        this.slot = source;
        this.startTime = oldDate;
        this.callback = callback;
    }

    @Override
    public void onADClicked(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onClicked");
        // The feed listener hears about the click only while the limiter is enabled; the report
        // below is sent either way.
        if (limiter.getEnabled()) {
            params.getFeedListener().onClicked();
        }

        // Index 2 marks the click as reported. Load never clears these flags, so only the first
        // click for this loader's lifetime is reported.
        if (!loader.reportedFlags[2]) {
            loader.reportedFlags[2] = true;
            // The last argument joins slot, ad type and elapsed milliseconds with no separator.
            // For example, slot "s", type 3 and 1500 ms give "s31500".
            AdReporter.report(activity, placement, loader.adType, "", "",
                    source, slot + "" + loader.adType + "" + (new Date().getTime() - startTime.getTime()));
        }
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onCloseOverlay");
        params.getFeedListener().onDismiss();
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onClosed");
        params.getFeedListener().onDismiss();
    }

    @Override
    public void onADExposure(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onExposure");
        if (limiter.getEnabled()) {
            params.getFeedListener().onExposure();
        }

        // Index 0 is shared with the failure paths in onNoAD and onVideoError. After an exposure
        // is reported, a later failure still reports but no longer calls onFail, and the reverse
        // also holds.
        if (!loader.reportedFlags[0]) {
            loader.reportedFlags[0] = true;
            AdReporter.report(activity, placement, loader.adType, "", "",
                    source, slot + "" + loader.adType + "" + (new Date().getTime() - startTime.getTime()));
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        Log.d("Native", "loadNativeExpress_2_onLoaded");
        // Only the first view is used; an empty list would throw here.
        NativeExpressADView mExpressADView = adList.get(0);
        // Off Wi-Fi, the shared DownloadConfirmCallback is set as the view's download confirm
        // listener.
        if (!AdHelper.isWifiConnected(activity.getApplicationContext())) {
            mExpressADView.setDownloadConfirmListener(DownloadConfirmCallback.INSTANCE);
        }
        if(mExpressADView.getBoundData().getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            mExpressADView.setMediaListener(new NativeVideoListener(this));
        }
        // The view is rendered before it is posted to the container.
        mExpressADView.render();

        // Without a container, the view is still cached and passed to onLoad, so the caller
        // receives it either way.
        if (params.getContainer() != null) {
            AdHelper.handler.post(new AddViewRunnable(this, mExpressADView));
        }

        NativeView nativeView = new NativeView();
        nativeView.data = mExpressADView;
        nativeView.view = mExpressADView;
        AdCache.nativeViews.add(nativeView);

        params.getFeedListener().onLoad(mExpressADView);
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onOpenOverlay");
    }

    @Override
    public void onNoAD(AdError error) {
        Log.d("Native", "loadNativeExpress_2_onNo_" + error.getErrorCode() + ":" + error.getErrorMsg());
        // With a callback, onFailed fires only for the first failure after each load, because load
        // resets callbackSent. The report at the end of the method is still sent every time.
        if (callback != null) {
            if (!loader.callbackSent) {
                loader.callbackSent = true;
                callback.onFailed();
            }
        } else {
            // Without a callback, the first failure while index 0 is unset calls onFail and
            // reports, then returns early. Later failures only reach the report at the end.
            if (!loader.reportedFlags[0]) {
                loader.reportedFlags[0] = true;
                params.getFeedListener().onFail(error.getErrorCode() + ":" + error.getErrorMsg());
                // Code and message are joined with no separator, so 5004 and "no ad" give "5004no
                // ad".
                AdReporter.report(activity, placement, loader.adType, "", error.getErrorCode() + "" + error.getErrorMsg(),
                        source, slot + "" + loader.adType + "" + (new Date().getTime() - startTime.getTime()));
                return;
            }
        }
        AdReporter.report(activity, placement, loader.adType, "", error.getErrorCode() + "" + error.getErrorMsg(),
                source, slot + "" + loader.adType + "" + (new Date().getTime() - startTime.getTime()));
    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {
        Log.d("Native", "loadNativeExpress_2_onRenderSuccess");
    }
}
