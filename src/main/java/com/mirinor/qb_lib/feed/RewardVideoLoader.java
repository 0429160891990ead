/*
 * Starts one reward-video load per call and holds the state its listeners and show tasks share.
 * load checks the slot key, shows a loading state, sets the screen orientation and builds
 * server-side verification options. It then creates either an express ad (limiter type 2) or a
 * plain ad with the matching listener, starts loading and stores the ad in AdCache under adId. The
 * listeners and tasks look the ad up there.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.mirinor.mob.QbManager;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.report.AdReporter;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.core.AdLoader;
import com.mirinor.qb_lib.util.AdUtils;

import java.util.Date;

public class RewardVideoLoader implements AdLoader {
    // report-once flags: [0] exposure / error, [1] reward, [2] click
    public boolean[] reportedFlags = {false, false, false};
    /**
     * Cleared at each load; whichever listener or task first calls callback.onFailed sets it.
     */
    public boolean fallbackCalled = false;
    /**
     * Passed into every report and embedded in its tag string.
     */
    public int position;

    public RewardVideoLoader(int position) {
        this.position = position;
    }

    @Override
    public void load(String appId, String adId, String posId, Activity activity, FrequencyLimiter frequencyLimiter, AdParams adParams, AdHelper.AdCallback callback) {
        // An empty slot key means nothing is loaded; the callback, if any, fails at once without
        // touching fallbackCalled.
        if (frequencyLimiter.getSlotKey().isEmpty()) {
            Log.d("RewardVideo","");
            if (callback!=null)callback.onFailed();
            return;
        }
        AdUtils.setLoading(activity, true);
        // Start time; listeners report the milliseconds elapsed since it.
        final Date date = new Date();
        fallbackCalled=false;


        if (adParams.getOrientation()== QbManager.Orientation.VIDEO_HORIZONTAL){
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        // The user id is 1 to 9999 taken from the clock: millis ending in 12345 give 12345 % 9999
        // = 2346, plus 1, so "2347".
        String csj_userid = (int) (1 + System.currentTimeMillis() % 9999) + "";
        // The slot key fills both of the first two key arguments of the custom data.
        String csj_extra = AdReporter.buildCustomData(activity, frequencyLimiter.getSlotKey(), frequencyLimiter.getSlotKey(), adParams.getUserId()
                , adId, adParams.getExtra());
        ServerSideVerificationOptions options_gdt = new ServerSideVerificationOptions.Builder()
                .setCustomData(csj_extra).setUserId(csj_userid).build();
        QbData qbData = new QbData();
        // Limiter type 2 selects the express ad and its listener; every other type uses the plain
        // RewardVideoAD.
        if (frequencyLimiter.getType() == 2) {
            ExpressRewardVideoAD rewardVideoAD = new ExpressRewardVideoAD(activity, frequencyLimiter.getSlotKey()
                    ,new ExpressRewardVideoListener(this,activity,adId,adParams,callback,posId,appId,date,frequencyLimiter));
            rewardVideoAD.setVolumeOn(true);
            rewardVideoAD.setServerSideVerificationOptions(options_gdt);
            rewardVideoAD.loadAD();
            qbData.data =rewardVideoAD ;
        } else {
            RewardVideoAD rewardVideoAD = new RewardVideoAD(activity
                    , frequencyLimiter.getSlotKey()
                    , new RewardVideoListener(this,frequencyLimiter,adParams,activity,posId,adId,appId,date,callback)
                    , true);
            rewardVideoAD.setServerSideVerificationOptions(options_gdt);
            rewardVideoAD.loadAD();
            qbData.data =rewardVideoAD ;
        }
        // Listeners and show tasks find the ad only through this adId entry, written after loadAD
        // has been called.
        AdCache.entries.put(adId,qbData);
    }


}
