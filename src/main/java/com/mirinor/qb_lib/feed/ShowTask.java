/*
 * Shows a loaded plain reward-video ad on the listener's activity; RewardVideoListener schedules
 * it when autoShow is set. If the cast or showAD throws, the fallback callback is called once per
 * load when present. Otherwise the app listener gets onFail with the exception message and a
 * report is sent.
 */
package com.mirinor.qb_lib.feed;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.report.AdReporter;

import java.util.Date;

public class ShowTask implements Runnable{
        public final RewardVideoListener listener;
        public final QbData data;
        public ShowTask(RewardVideoListener listener, QbData data) {
            this.listener = listener;
            this.data= data;
        }
        @Override
        public void run() {
            try {
                ((RewardVideoAD) data.data).showAD(listener.activity);
            }catch (Exception e){
                // The loader's shared fallbackCalled keeps onFailed from running again if the
                // listener already failed this load.
                if (listener.callback != null) {
                    if(!listener.loader.fallbackCalled){
                        listener.loader.fallbackCalled=true;
                        listener.callback.onFailed();
                    }
                }else{
                    listener.adParams.getRewardVideoListener().onFail(e.getMessage());
                    AdReporter.report(listener.activity, listener.posId, listener.loader.position, "", e.getMessage(), listener.adId,listener.appId + listener.loader.position + "" + (new Date().getTime() - listener.date.getTime()));
                }
            }
        }
    }
