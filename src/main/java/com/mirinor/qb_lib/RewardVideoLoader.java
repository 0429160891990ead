/*
 * Starts loading one rewarded video ad through the RewardVideoAD class of the com.qq.e library.
 * Its listener handles each event, from load and caching through show, click, reward, completion,
 * close and error, only by writing a debug log under the tag RewardVideo. The ad object lives only
 * in a local variable of loadAd.
 */
package com.mirinor.qb_lib;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardVideoLoader {

    public static void loadAd(Context context){
        RewardVideoAD rewardVideoAD = new RewardVideoAD(context, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Log.d("RewardVideo","loadRewardVideo_2_onLoad" );
            }

            @Override
            public void onVideoCached() {
                Log.d("RewardVideo", "loadRewardVideo_2_onVideoCached");
            }

            @Override
            public void onADShow() {
                Log.d("RewardVideo", "loadRewardVideo_2_onShow");
            }

            @Override
            public void onADExpose() {
                Log.d("RewardVideo", "loadRewardVideo_2_onExpose");
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Log.d("RewardVideo", "loadRewardVideo_2_onReward");
            }

            @Override
            public void onADClick() {
                Log.d("RewardVideo", "loadRewardVideo_2_onClick");
            }

            @Override
            public void onVideoComplete() {
                Log.d("RewardVideo", "loadRewardVideo_2_onVideoComplete");
            }

            @Override
            public void onADClose() {
                Log.d("RewardVideo", "loadRewardVideo_2_onClose");
            }

            @Override
            public void onError(AdError adError) {
                // Code and message are joined with a colon, e.g. code 10 and message "x" log
                // loadRewardVideo_2_onError_10:x.
                Log.d("RewardVideo", "loadRewardVideo_2_onError_" +adError.getErrorCode() +":"+ adError.getErrorMsg());
            }
        },true);
        // loadAD only begins the request; outcomes arrive later through the listener callbacks
        // above.
        rewardVideoAD.loadAD();
    }
}
