/*
 * Starts one native express ad request for the FrequencyLimiter's slot key, sizes it from AdParams
 * and hands every SDK callback to a new NativeAdListener. Each loader instance also carries the ad
 * type and the once-per-event flags that its listeners read and set. Those flags therefore span
 * every load made with the same loader.
 */
package com.mirinor.qb_lib.feed;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdLoader;
import com.mirinor.qb_lib.util.AdUtils;

import java.util.Date;

public class NativeExpressLoader implements AdLoader {
    public int adType;
    public NativeExpressLoader(int adType) {
        this.adType = adType;
    }

    /**
     * Index 0 covers exposure or the first failure, index 1 video completion, and index 2 click.
     * This method never resets them.
     */
    public boolean[] reportedFlags = {false, false, false};
    /**
     * Reset at the start of each load so that each request can fire onFailed once.
     */
    public boolean callbackSent = false;
    @Override
    public void load(final String placement,
                  final String type,
                  final String source,
                  final Activity activity,
                  final FrequencyLimiter limiter,
                  final AdParams params,
                  final AdHelper.AdCallback callback) {
        // With an empty slot key, no request is made and the callback, if any, fails at once.
        if (limiter.getSlotKey().isEmpty()) {
            Log.d("Native", "");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        AdUtils.setLoading(activity, true);

        Date oldDate = new Date();

        callbackSent = false;

        int width = params.getWidth();
        // A height of zero or less falls back to WRAP_CONTENT, while the width is used as given.
        int height = params.getHeight() > 0 ? params.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        ADSize adSize = new ADSize(width, height);
        // Passes source, type and placement into the listener's placement, type and source
        // positions. As a result the listener's placement holds this method's source, and its slot
        // holds this method's placement.
        NativeAdListener adListener = new NativeAdListener(this, limiter, params, activity, source, type, placement, oldDate, callback);
        NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, adSize, limiter.getSlotKey(), adListener);
        nativeExpressAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default);
        VideoOption option=new VideoOption.Builder()
                .setAutoPlayPolicy(0)//自动播放策略
                .setAutoPlayMuted(true)//自动播放时为静音
                .build();
        nativeExpressAD.setVideoOption(option);

        nativeExpressAD.setVideoPlayPolicy(1);// 本次拉回的视频广告，是否为自动播放（预下载）的视频广告

        // Requests a single ad, matching onADLoaded's use of only the first view.
        nativeExpressAD.loadAD(1);
    }
}
