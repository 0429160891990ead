/*
 * Turns the express reward-video ad callbacks from one RewardVideoLoader load into calls on the
 * app's reward-video listener, a fallback callback and one-time reports. It shares state with its
 * loader. reportedFlags lets exposure, reward and click each be reported once per loader, and
 * fallbackCalled keeps callback.onFailed from running twice in one load. When autoShow is set, the
 * load callback finds the ad in AdCache by adId and schedules an ExpressShowTask. When a callback
 * is given, failures go to it; otherwise they go to the app listener and AdReporter.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.util.DownloadConfirmCallback;

import java.util.Date;
import java.util.Map;

public class ExpressRewardVideoListener implements ExpressRewardVideoAdListener {
    public final Activity activity;
    public final String adId;
    public final AdParams adParams;
    public final AdHelper.AdCallback callback;
    public final String posId;
    public final RewardVideoLoader loader;
    public final String appId;
    /**
     * Time the load started; every report ends with the milliseconds elapsed since this moment.
     */
    public final Date date;
    /**
     * Its getEnabled() decides whether exposure and click events are forwarded to the app
     * listener.
     */
    public final FrequencyLimiter frequencyLimiter;

    public ExpressRewardVideoListener(RewardVideoLoader rewardVideoLoader, Activity activity, String adId, AdParams adParams, AdHelper.AdCallback callback, String posId, String appId, Date date, FrequencyLimiter frequencyLimiter) {
        this.loader = rewardVideoLoader;
        this.activity = activity;
        this.adId = adId;
        this.adParams = adParams;
        this.callback = callback;
        this.posId = posId;
        this.appId = appId;
        this.date = date;
        this.frequencyLimiter = frequencyLimiter;
    }

    @Override
    public void onAdLoaded() {
        Log.d("RewardVideo","loadRewardVideo_2_onLoaded");
        // Off Wi-Fi a download-confirm listener is attached to the cached ad. A missing cache
        // entry or a failed cast is only logged, so the rest of the load handling still runs.
        if(!AdHelper.isWifiConnected(activity.getApplicationContext())){
            try {
                ((ExpressRewardVideoAD)AdCache.entries.get(adId).data).setDownloadConfirmListener(DownloadConfirmCallback.INSTANCE);
            } catch (Exception e) {
                Log.d("RewardVideo","loadRewardVideo_2_onLoaded_"+e.getMessage());
            }
        }
        // With autoShow the ad is shown right after loading; otherwise the app gets it through
        // onVideoCached and shows it itself.
        if(adParams.isAutoShow()){
            QbData qbData = AdCache.entries.get(adId);
            // No cache entry means there is nothing to show, so the load counts as failed. With a
            // callback, fallbackCalled keeps onFailed to one call; without one, the app listener
            // gets an empty message.
            if(qbData==null){
                Log.d("RewardVideo","loadRewardVideo_2_onLoaded_qbData=null");
                if (callback != null) {
                    if(!loader.fallbackCalled){
                        loader.fallbackCalled=true;
                        callback.onFailed();
                    }
                }else{
                    adParams.getRewardVideoListener().onFail("");
                }
                return;
            }
            // The show runs 200 ms later through AdHelper.handler, and ExpressShowTask handles its
            // own failure.
            AdHelper.handler.postDelayed(new ExpressShowTask(this, qbData), 200);
        }
    }


    @Override
    public void onClick() {
        Log.d("RewardVideo","loadRewardVideo_2_onClick");
        if(frequencyLimiter.getEnabled()){
            adParams.getRewardVideoListener().onClick();
        }
        // The app listener hears every click while the limiter is enabled, but flag [2] allows one
        // click report per loader.
        if(!loader.reportedFlags[2]) {
            loader.reportedFlags[2]=true;
            // The last argument joins appId, position and elapsed milliseconds with no separator:
            // appId "A", position 3 and 1500 ms give "A31500".
            AdReporter.report(activity,posId , loader.position,"","",adId,appId+loader.position + "" + (new Date().getTime() - date.getTime()));
        }
    }

    @Override
    public void onClose() {
        Log.d("RewardVideo","loadRewardVideo_2_onClose");
        adParams.getRewardVideoListener().onClose();
    }

    @Override
    public void onExpose() {
        Log.d("RewardVideo","loadRewardVideo_2_onExpose");
        if(frequencyLimiter.getEnabled()){
            adParams.getRewardVideoListener().onExposure(adId);
        }
        // Flag [0] is shared with onError, so once exposure is reported, onError no longer sends
        // its one-time failure to the app listener.
        if (!loader.reportedFlags[0]) {
            loader.reportedFlags[0]=true;
            AdReporter.report(activity,posId , loader.position,"","",adId,appId+loader.position + "" + (new Date().getTime() - date.getTime()));
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.d("RewardVideo","loadRewardVideo_2_onReward");
        // Every reward reaches the app listener, while flag [1] limits the report to one per
        // loader.
        adParams.getRewardVideoListener().onRewardVerify();

        if (!loader.reportedFlags[1]) {
            loader.reportedFlags[1]=true;
            AdReporter.report(activity,posId , loader.position,"","",adId,appId+loader.position + "" + (new Date().getTime() - date.getTime()));
        }
    }

    @Override
    public void onVideoCached() {
        Log.d("RewardVideo","loadRewardVideo_2_onVideoCached");
        // Only without autoShow is the app handed the cached entry for adId, which may be null, to
        // show later.
        if(!adParams.isAutoShow()){
            adParams.getRewardVideoListener().onRewardVideoCached(AdCache.entries.get(adId));
        }

    }

    @Override
    public void onShow() {
        Log.d("RewardVideo","loadRewardVideo_2_onShow");
    }

    @Override
    public void onVideoComplete() {
        Log.d("RewardVideo","loadRewardVideo_2_onVideoComplete");
    }

    @Override
    public void onError(AdError adError) {
        Log.d("RewardVideo","loadRewardVideo_2_onError_"+adError.getErrorCode()+":"+adError.getErrorMsg());
        // With a callback the error goes to the fallback at most once per load, then falls through
        // to the plain report below.
        if (callback != null) {
            if(!loader.fallbackCalled){
                loader.fallbackCalled=true;
                callback.onFailed();
            }
        }else{
            // Without a callback, the first error while flag [0] is clear sends "code:message" to
            // the app listener, reports it and returns. Later errors, or any error after an
            // exposure, are only reported.
            if(!loader.reportedFlags[0]) {
                loader.reportedFlags[0]=true;
                adParams.getRewardVideoListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg());
                AdReporter.report(activity, posId, loader.position, "", adError.getErrorCode() + "" +adError.getErrorMsg(), adId,appId + loader.position + "" + (new Date().getTime() - date.getTime()));
                return;
            }
        }
        // Code and message are joined with no separator here, so code 5004 with message "x" gives
        // "5004x".
        AdReporter.report(activity, posId, loader.position, "", adError.getErrorCode() + "" +adError.getErrorMsg(), adId,appId + loader.position + "" + (new Date().getTime() - date.getTime()));
    }

}
