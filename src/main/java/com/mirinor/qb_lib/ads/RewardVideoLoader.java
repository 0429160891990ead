/*
 * Loads a rewarded video through the SDK's load manager for a slot taken from the frequency
 * limiter, then either caches the ad for later display or shows it itself. load sets the screen
 * orientation and the shared play config, builds a scene carrying a reward extra payload, and
 * registers a load listener whose success branch attaches an interaction listener to the first
 * returned ad. Failures go to the optional AdCallback when one is given, otherwise to the reward
 * video listener from AdParams together with a report. The instance fields carry state between
 * load and those asynchronous callbacks.
 */
package com.mirinor.qb_lib.ads;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.QbData;
import com.mirinor.mob.utils.ValueUtils;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.core.AdLoader;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 激励视频广告加载
 */
public class RewardVideoLoader implements AdLoader{

    /**
     * Flags for the load, reward and click reports; nothing here clears them once set, not even a
     * new load, so each guarded report is sent at most once for this loader instance.
     */
    public boolean[] reported={false,false,false};//0加载1收益2点击
    /**
     * Guards adCallback.onFailed so that one load reports failure to it at most once, whether the
     * failure comes from a load error, an unusable ad or a playback error; load resets it.
     */
    public boolean callbackDone=false;
    @Override
    public void load(String sdkChannelId, String adUnitId, String adxChannelId, Activity mActivity, FrequencyLimiter frequencyLimiter, AdParams adParams, AdHelper.AdCallback adCallback) {
        // An empty slot key ends the attempt before any SDK work: the caller gets onFailed and no
        // report is sent.
        if(frequencyLimiter.getSlotKey().isEmpty()){
            Log.d("RewardVideo","");
            if(adCallback!=null){
                adCallback.onFailed();
            }
            return;
        }
        // Start time for the elapsed-milliseconds suffix attached to every report of this load.
        Date loadDate=new Date();
        callbackDone=false;
        // The orientation choice sets both the activity orientation and AdCache.videoPlayConfig,
        // the config that the auto-show path later passes to showRewardVideoAd.
        if (adParams.getOrientation() == QbManager.Orientation.VIDEO_HORIZONTAL) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            AdCache.videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(true)
                    .videoSoundEnable(true).build();  //是否横屏播放
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            AdCache.videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false)
                    .videoSoundEnable(true).build();  //是否横屏播放
        }

        // The millisecond clock modulo 9999 gives 0..9998, so the id is 1..9999; for example, a
        // clock value of 20005 gives 20005 % 9999 = 7, so the id is 8.
        int aduserId = (int) (System.currentTimeMillis() % 9999 + 1);//随机用户ID，范围1~9999
        String extraData = AdReporter.buildCustomData(mActivity,frequencyLimiter.getSlotKey(),frequencyLimiter.getSlotKey(),adParams.getUserId(),adUnitId,adParams.getExtra());

        // The scene id comes from the slot key via ValueUtils.getLong; the reward extra map
        // forwards the generated user id and the custom data built above.
        KsScene scene = new KsScene.Builder(ValueUtils.getLong(frequencyLimiter.getSlotKey()))
                .screenOrientation(0)
                .rewardCallbackExtraData(new HashMap<String, String>() {{
                    put("thirdUserId", String.valueOf(aduserId));
                    put("extraData", extraData);
                }})
                .build();
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        // Without a load manager the SDK is initialised for later calls, but this attempt still
        // fails and is not retried.
        if (loadManager == null) {
            AdHelper.initKsSdk(mActivity.getApplicationContext(),null);
            if(adCallback!=null){
                adCallback.onFailed();
            }
            return;
        }
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            // With an AdCallback, only the first failure goes to it, and the report at the end is
            // still sent on every error. Without one, the first error goes to the listener's
            // onFail with an immediate report, and later errors are only reported. The detail
            // string is the channel id, ",5_" and the elapsed time, for example "c1,5_420" after
            // 420 ms.
            @Override
            public void onError(int i, String s) {
                Log.d("RewardVideo", "loadRewardVideo_5_onError_" + i + ":" + s);
                if(adCallback!=null){
                    if(!callbackDone){
                        callbackDone=true;
                        adCallback.onFailed();
                    }
                }else if (!reported[0]) {
                    reported[0]=true;
                    adParams.getRewardVideoListener().onFail(i+ ":" + s);
                    AdReporter.report(mActivity, adxChannelId, 5, "", i + ":" + s, adUnitId,
                            sdkChannelId + ",5_"+ (new Date().getTime() - loadDate.getTime()));
                    return;
                }
                AdReporter.report(mActivity, adxChannelId, 5, "", i + ":" + s, adUnitId,
                        sdkChannelId + ",5_"+ (new Date().getTime() - loadDate.getTime()));
            }

            @Override
            public void onRequestResult(int i) {
                Log.d("RewardVideo", "loadRewardVideo_5_onRequestResult_" + i);

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                Log.d("RewardVideo", "loadRewardVideo_5_onRewardVideoLoad");
                // Only the first ad of the list is used; a null or empty list does nothing, with
                // no failure callback.
                if (list != null && list.size()>0) {
                    final KsRewardVideoAd ad = list.get(0);
                    // An ad that is null or not enabled falls through to the failure branch below.
                    if (ad != null && ad.isAdEnable()) {
                        // Exposure and click notifications go to the listener only while the
                        // frequency limiter is enabled; reward and close notifications go out
                        // regardless.
                        if(frequencyLimiter.getEnabled()){
                            adParams.getRewardVideoListener().onExposure(adUnitId);
                        }
                        ad.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                Log.d("RewardVideo", "loadRewardVideo_5_onClicked");
                                if(frequencyLimiter.getEnabled()){
                                    adParams.getRewardVideoListener().onClick();
                                }
                                // The click report detail joins the channel id and elapsed time
                                // with nothing between them, so "c1" and 350 ms give "c1350".
                                if (!reported[2]) {
                                    reported[2]=true;
                                    AdReporter.report(mActivity, adxChannelId, 5, "", "",
                                            adUnitId, sdkChannelId + ""+ (new Date().getTime() - loadDate.getTime()));
                                }
                            }

                            // Close is forwarded each time the ad page is dismissed.
                            @Override
                            public void onPageDismiss() {
                                Log.d("RewardVideo", "loadRewardVideo_5_onPageDismiss");
                                adParams.getRewardVideoListener().onClose();
                            }

                            @Override
                            public void onRewardVerify() {
                                Log.d("RewardVideo", "loadRewardVideo_5_onRewardVerify");
                                adParams.getRewardVideoListener().onRewardVerify();
                                // The reward report is guarded by reported[1], so repeated
                                // verifications still notify the listener but are reported only
                                // once.
                                if (!reported[1]) {
                                    reported[1]=true;
                                    AdReporter.report(mActivity, adxChannelId, 5, "", "",
                                            adUnitId, sdkChannelId + ""+ (new Date().getTime() - loadDate.getTime()));
                                }
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                Log.d("RewardVideo", "loadRewardVideo_5_onVideoPlayEnd");
                            }

                            @Override
                            public void onVideoPlayError(int code, int extra) {
                                Log.d("RewardVideo", "loadRewardVideo_5_onVideoPlayError_" + code + ":" + extra);
                                // Playback errors reach only the AdCallback; without one, nothing
                                // is notified here.
                                if(adCallback!=null&&!callbackDone){
                                    callbackDone=true;
                                    adCallback.onFailed();
                                }
                            }


                            @Override
                            public void onVideoPlayStart() {
                                Log.d("RewardVideo", "loadRewardVideo_5_onVideoPlayStart");
                            }

                        });

                        // Load success is reported once, after the interaction listener is
                        // attached and before the ad is cached or shown.
                        if (!reported[0]) {
                            reported[0]=true;
                            AdReporter.report(mActivity, adxChannelId, 5, "", "", adUnitId,
                                    sdkChannelId + ""+ (new Date().getTime() - loadDate.getTime()));
                        }
                        // Without auto show, the ad is wrapped in QbData and stored in
                        // AdCache.entries under the ad unit id, replacing any earlier entry, and
                        // the listener receives that stored entry. With auto show, it is shown on
                        // AdHelper.handler after 200 ms using the shared play config.
                        if(!adParams.isAutoShow()){
                            QbData qbData = new QbData();
                            qbData.data = ad;
                            AdCache.entries.put(adUnitId, qbData);
                            adParams.getRewardVideoListener().onRewardVideoCached(AdCache.entries.get(adUnitId));
                        }else{
                            AdHelper.handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ad.showRewardVideoAd(mActivity, AdCache.videoPlayConfig);
                                }
                            }, 200L);
                        }

                    }else {
                        // This follows the same split as onError: the AdCallback gets the first
                        // failure and a report follows. Without a callback, the listener's onFail
                        // gets an empty message and the first report returns early.
                        Log.d("RewardVideo", "");
                        if(adCallback!=null){
                            if(!callbackDone){
                                callbackDone=true;
                                adCallback.onFailed();
                            }
                        }else if (!reported[0]) {
                            reported[0]=true;
                            adParams.getRewardVideoListener().onFail("");
                            AdReporter.report(mActivity, adxChannelId, 5, "", "", adUnitId,
                                    sdkChannelId + ""+ (new Date().getTime() - loadDate.getTime()));
                            return;
                        }
                        AdReporter.report(mActivity, adxChannelId, 5, "", "", adUnitId,
                                sdkChannelId + ""+ (new Date().getTime() - loadDate.getTime()));
                    }
                }
            }
        });

    }
}
