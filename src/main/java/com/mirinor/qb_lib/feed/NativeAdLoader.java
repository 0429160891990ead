/*
 * Requests native ads through the SDK's NativeUnifiedAD and either hands the loaded batch to the
 * host's native listener or routes a no-ad error to the caller's AdCallback, the listener and
 * AdReporter. load checks the slot key, resets the shared callbackDone flag, creates the SDK
 * object with a listener and requests at least one ad. Loaded items are stored in
 * AdCache.nativeViews and passed to onLoad together with a NativeShowRequest that describes the
 * request. callbackDone and reported are static, so every instance shares their state.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.NativeView;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.util.AdUtils;

import java.util.Date;
import java.util.List;

public class NativeAdLoader implements com.mirinor.qb_lib.core.AdLoader {

    /**
     * Static and reset by every load, so a newer load on any instance reopens the one-shot failure
     * callback for all loads still pending.
     */
    public static boolean callbackDone;
    // [0] failure is reported once across loads
    public static boolean[] reported = new boolean[]{false, false, false};

    public static boolean isCallbackDone() {
        return callbackDone;
    }

    /**
     * Returns the value it stores, not the previous one.
     */
    public static boolean setCallbackDone(boolean callbackDone) {
        NativeAdLoader.callbackDone = callbackDone;
        return callbackDone;
    }

    public int sdkId;

    public NativeAdLoader(int sdkId) {
        this.sdkId = sdkId;
    }

    @Override
    public void load(final String time, final String orderNo, final String myCodeId, final Activity activity, final FrequencyLimiter limiter,
                                                                          final AdParams params, AdHelper.AdCallback callback) {
        // An empty slot key fails at once through the callback, without starting a request.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Native2", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        AdUtils.setLoading(activity, true);
        final Date date = new Date();
        callbackDone = false;
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                Log.d("Native2", "loadNative_2_onLoaded");
                for (NativeUnifiedADData data : ads) {
                    // Off Wi-Fi, each ad gets the shared download confirmation listener before it
                    // is handed to the host.
                    if (!AdHelper.isWifiConnected(activity.getApplicationContext())) {
                        data.setDownloadConfirmListener(com.mirinor.qb_lib.util.DownloadConfirmCallback.INSTANCE);
                    }
                    int patternType = data.getAdPatternType();
                    String title = data.getTitle();
                    String desc = data.getDesc();
                    if (1 == patternType) {
                        String logoUrl = data.getIconUrl();
                        String imgUrl = data.getImgUrl();
                    } else if (3 == patternType) {
                        List<String> imgList = data.getImgList();
                    } else if (4 == patternType) {
                        String imgUrl = data.getImgUrl();
                    }
                    // Each ad is cached with its view left null.
                    NativeView nativeView = new NativeView();
                    nativeView.data = data;
                    nativeView.view = null;
                    AdCache.nativeViews.add(nativeView);
                }
                // One request object per batch carries the same identifiers and load start date
                // that this loader's reports use.
                NativeShowRequest request = new NativeShowRequest();
                request.sdkId = sdkId;
                request.myCodeId = myCodeId;
                request.orderNo = orderNo;
                request.time = time;
                request.date_1 = date;
                params.getNativeListener().onLoad(ads, request);
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d("Native2", "loadNative_2_onNo_" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                // With a callback, onFailed fires once until the next load resets callbackDone,
                // and the error is still reported below. Without a callback, only the first
                // failure across all instances reaches onFail, because reported is static and is
                // never reset here.
                if (callback != null) {
                    if (!isCallbackDone()) {
                        setCallbackDone(true);
                        callback.onFailed();
                    }
                } else if (!reported[0]) {
                    reported[0] = true;
                    params.getNativeListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                    AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "", adError.getErrorCode() + "" + adError.getErrorMsg(), orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
                    return;
                }
                AdReporter.report(activity, myCodeId, Integer.valueOf(sdkId), "", adError.getErrorCode() + "" + adError.getErrorMsg(), orderNo, time + "" + "" + sdkId + "" + (new Date().getTime() - date.getTime()));
            }

        };
        NativeUnifiedAD ad = new NativeUnifiedAD(activity, limiter.getSlotKey(), listener);
        ad.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        // Requests the configured count but never fewer than one: a fetch count of 0 or -2 becomes
        // 1, while 3 stays 3.
        ad.loadData(Math.max(params.getFetchCount(), 1));

    }
}
