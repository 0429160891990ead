/*
 * Forwards click, error, exposure and status events for one loaded native ad to the host's
 * draw-feed listener and to AdReporter. It reads its request context (activity, ids, start time,
 * callback, slot, params) through the UnifiedAdListener that created it. It shares the owning
 * NativeFeedLoader's reportedFlags and callbackInvoked, so a flag set here also changes what
 * UnifiedAdListener.onNoAD does for the same loader.
 */
package com.mirinor.qb_lib.feed;

import android.util.Log;
import android.widget.Button;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.mirinor.qb_lib.report.AdReporter;

import java.util.Date;

public class AdEventListener implements NativeADEventListener {

    /**
     * Source of the request context and of the loader whose flags are shared.
     */
    public final UnifiedAdListener listener;
    /**
     * Action button whose label is refreshed on every status change.
     */
    public final Button button;
    public final NativeUnifiedADData data;

    public AdEventListener(UnifiedAdListener listener, Button button, NativeUnifiedADData data) {
        this.listener = listener;
        this.button = button;
        this.data = data;
    }

    @Override
    public void onADClicked() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onClicked");
        // The host's onClicked runs on every click while the slot is enabled, but the click report
        // below is sent at most once per loader through slot 2 of reportedFlags.
        if (listener.slot.getEnabled()) {
            listener.params.getDrawFeedListener().onClicked();
        }
        if (!listener.loader.reportedFlags[2]) {
            listener.loader.reportedFlags[2] = true;
            // The last argument joins appId, position and elapsed milliseconds with no separator,
            // e.g. appId "a", position 3 and 1500 ms give "a31500".
            AdReporter.report(listener.activity, listener.adId, listener.loader.position, "", "",
                    listener.posId, listener.appId + "" + listener.loader.position + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onADError(AdError adError) {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onError_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
        // onRenderFail is signalled on every error, before either failure path runs.
        listener.params.getDrawFeedListener().onRenderFail();
        // With a callback, only the first failure after load calls onFailed; the trailing report
        // is still sent each time.
        if (listener.callback != null) {
            if (!listener.loader.callbackInvoked) {
                listener.loader.callbackInvoked = true;
                listener.callback.onFailed();
            }
        } else {
            // Without a callback, the first failure notifies onFail and reports once, then returns
            // so the trailing report is not duplicated; later errors only reach the trailing
            // report.
            if (!listener.loader.reportedFlags[0]) {
                listener.loader.reportedFlags[0] = true;
                listener.params.getDrawFeedListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                // Unlike the click and exposure reports this format uses separators, e.g.
                // "a,3_1500".
                AdReporter.report(listener.activity, listener.adId, listener.loader.position, "", adError.getErrorCode() + ":" + adError.getErrorMsg(),
                        listener.posId, listener.appId + "," + listener.loader.position + "_" + (new Date().getTime() - listener.startTime.getTime()));
                return;
            }
        }
        AdReporter.report(listener.activity, listener.adId, listener.loader.position, "", adError.getErrorCode() + ":" + adError.getErrorMsg(),
                listener.posId, listener.appId + "," + listener.loader.position + "_" + (new Date().getTime() - listener.startTime.getTime()));
    }

    @Override
    public void onADExposed() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onExposed");
        if (listener.slot.getEnabled()) {
            listener.params.getDrawFeedListener().onRenderSuccess();
        }
        // Flag 0 is shared with the no-callback failure path: if exposure sets it first, a later
        // error skips onFail and sends only the trailing report; if a failure sets it first, the
        // exposure is not reported.
        if (!listener.loader.reportedFlags[0]) {
            listener.loader.reportedFlags[0] = true;
            AdReporter.report(listener.activity, listener.adId, listener.loader.position, "", "",
                    listener.posId, listener.appId + "" + listener.loader.position + "" + (new Date().getTime() - listener.startTime.getTime()));
        }
    }

    @Override
    public void onADStatusChanged() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onStatusChanged");
        // Rebuilds the button label from the ad's current app status and download progress.
        listener.loader.updateButtonText(button, data);
    }
}
