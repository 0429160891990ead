/*
 * Public entry to the ad aggregation. init stores the app id in AdHelper and starts the GDT and
 * Kuaishou SDKs with it. Each load method packs its arguments into a fresh AdParams, fills in a
 * default order number and time, builds a frequency limiter keyed on the code id, and hands all of
 * it to a loader for network SDK_GDT with no fallback callback. Results come back through the
 * listener stored in AdParams. Native ads are then bound with showNative, and reward videos are
 * played with playRewardVideo. The static AdCache collections are shared state, emptied by
 * destroyFeedAll and playRewardVideo.
 */
package com.mirinor.mob;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mirinor.mob.bean.NativeShowRequest;
import com.mirinor.mob.bean.NativeView;
import com.mirinor.mob.bean.QbData;
import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;
import com.mirinor.qb_lib.core.AdCache;
import com.mirinor.qb_lib.feed.NativeAdLoader;
import com.mirinor.qb_lib.feed.NativeExpressLoader;
import com.mirinor.qb_lib.feed.RewardVideoLoader;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Entry of the QB ad aggregation: init once with the app id, then load feed, native and reward
 * video ads by the app's code id. Ads come from the GDT network, whose slot is the code id.
 */
public class QbManager {
    /** Network id of GDT in load requests and reports. */
    public static final int SDK_GDT = 2;

    /**
     * Passed to the reward video loader through AdParams.setOrientation.
     */
    public enum Orientation {
        VIDEO_VERTICAL,
        VIDEO_HORIZONTAL
    }

    /**
     * onLoad hands back the raw GDT native ad objects together with the NativeShowRequest
     * describing their request; showNative takes both of them.
     */
    public interface INativeLoadListener {
        void onLoad(List<NativeUnifiedADData> datas, NativeShowRequest bean);

        void onFail(String msg);
    }

    /**
     * Callbacks of an express feed load, stored in AdParams by loadFeed; onLoad receives the ad's
     * View.
     */
    public interface IFeedLoadListener {
        void onLoad(View view);

        void onFail(String msg);

        void onExposure();

        void onClicked();

        void onDismiss();

        void onVideoReady();

        void onVideoComplete();
    }

    /**
     * onRewardVideoCached delivers the QbData that playRewardVideo expects; onExposure receives an
     * order number.
     */
    public interface IRewardVideoLoadListener {
        void onRewardVideoCached(QbData qbData);

        void onExposure(String orderNo);

        void onClick();

        void onRewardVerify();

        void onClose();

        void onFail(String msg);
    }

    public interface IBannerLoadListener {
        void onFail(String msg);

        void onExposure();

        void onClicked();

        void onDismiss();
    }

    public interface IInteractionLoadListener {
        void onFail(String msg);

        void onExposure();

        void onClicked();

        void onDismiss();

        void onVideoReady();

        void onVideoComplete();
    }

    public interface ISplashLoadListener {
        void onFail(String msg);

        void onExposure();

        void onClicked();

        void onTick(long millisUntilFinished);

        void onDismiss();
    }

    public interface IDrawFeedLoadListener {
        void onFail(String msg);

        void onRenderSuccess();

        void onRenderFail();

        void onClicked();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    /**
     * Adds no defaults, so subclasses must implement both onLoad and onFail.
     */
    public abstract static class NativeLoadListener implements INativeLoadListener {
    }

    /**
     * Exposure and click default to no-ops; the remaining feed callbacks must still be
     * implemented.
     */
    public abstract static class FeedLoadListener implements IFeedLoadListener {
        @Override
        public void onExposure() {
        }

        @Override
        public void onClicked() {
        }
    }

    /**
     * Only onClick has a default; every other reward video callback is abstract.
     */
    public abstract static class RewardVideoLoadListener implements IRewardVideoLoadListener {
        @Override
        public void onClick() {
        }
    }

    /**
     * All three callbacks are optional no-ops; showNative also calls onFail itself when it gets no
     * ad data.
     */
    public abstract static class NativeShowListener {
        public void onExposure() {
        }

        public void onClicked() {
        }

        public void onFail(String msg) {
        }
    }

    /**
     * Both SDKs receive the application context, not the caller's Activity, and the same app id.
     */
    public static void init(Context context, String appId) {
        AdHelper.appId = appId;
        GDTAdSdk.init(context.getApplicationContext(), appId);
        AdHelper.initKsSdk(context.getApplicationContext(), appId);
    }

    /**
     * A new limiter is created for every request, keyed on the code id and always enabled; all
     * three loads here pass type 1.
     */
    private static FrequencyLimiter limiter(String codeId, int type) {
        FrequencyLimiter limiter = new FrequencyLimiter();
        limiter.setSlotKey(codeId);
        limiter.setType(type);
        limiter.setEnabled(true);
        return limiter;
    }

    /**
     * A null or empty order number is replaced by a random UUID, so every request still carries an
     * id.
     */
    private static String orderNo(String orderNo) {
        return orderNo == null || orderNo.isEmpty() ? UUID.randomUUID().toString() : orderNo;
    }

    /**
     * A null or empty time becomes the current epoch time in milliseconds, as a string.
     */
    private static String time(String time) {
        return time == null || time.isEmpty() ? String.valueOf(System.currentTimeMillis()) : time;
    }

    /** Loads one express feed ad of width x height px into container. */
    public static void loadFeed(String codeId, String orderNo, String time, int width, int height, Activity activity,
                                ViewGroup container, FeedLoadListener listener) {
        AdParams params = new AdParams();
        params.setWidth(width);
        params.setHeight(height);
        params.setContainer(container);
        params.setFeedListener(listener);
        // A null callback tells the loader that no other ad source follows this one.
        new NativeExpressLoader(SDK_GDT).load(time(time), orderNo(orderNo), codeId, activity, limiter(codeId, 1), params, null);
    }

    /** Loads count native ads; the app lays them out and then calls showNative. */
    public static void loadNative(String codeId, String orderNo, String time, int count, Activity activity, NativeLoadListener listener) {
        AdParams params = new AdParams();
        // The number of native ads requested from the network in one load.
        params.setFetchCount(count);
        params.setNativeListener(listener);
        new NativeAdLoader(SDK_GDT).load(time(time), orderNo(orderNo), codeId, activity, limiter(codeId, 1), params, null);
    }

    /** Binds a loaded native ad to the app's container: clicks on clickView count as ad clicks. */
    public static void showNative(Activity activity, NativeUnifiedADData data, NativeShowRequest request, NativeAdContainer container,
                                  View clickView, MediaView mediaView, boolean mute, NativeShowListener listener) {
        // Missing data is reported through the listener instead of throwing, so listener must not
        // be null.
        if (data == null) {
            listener.onFail("no ad data");
            return;
        }
        // GDT ad events are forwarded to the app listener. Errors become "code:message"; for
        // example, code 3 with message "x" gives "3:x".
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                listener.onExposure();
            }

            @Override
            public void onADClicked() {
                listener.onClicked();
            }

            @Override
            public void onADError(AdError error) {
                listener.onFail(error.getErrorCode() + ":" + error.getErrorMsg());
            }

            // Status changes are not forwarded.
            @Override
            public void onADStatusChanged() {
            }
        });
        // Only clickView is registered as a clickable area of the ad.
        data.bindAdToView(activity, container, null, Collections.singletonList(clickView));
        // A media view is bound only when the caller supplies one and the ad is a video. mute
        // decides whether the video auto-plays muted.
        if (mediaView != null && data.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
            data.bindMediaView(mediaView, new VideoOption.Builder().setAutoPlayMuted(mute).build(), null);
        }
    }

    /** Releases every native and feed ad loaded so far. */
    public static void destroyFeedAll() {
        // Each cached entry is destroyed according to its type; entries of any other type are
        // skipped but still cleared below.
        for (NativeView nativeView : AdCache.nativeViews) {
            if (nativeView.data instanceof NativeUnifiedADData) {
                ((NativeUnifiedADData) nativeView.data).destroy();
            } else if (nativeView.data instanceof NativeExpressADView) {
                ((NativeExpressADView) nativeView.data).destroy();
            }
        }
        // Clearing the cache keeps a later call from touching ads that were already destroyed.
        AdCache.nativeViews.clear();
    }

    /** Loads a reward video; onRewardVideoCached hands it back for playRewardVideo. */
    public static void loadRewardVideo(String codeId, String orderNo, String time, String userId, String extra, Orientation orientation,
                                       Activity activity, RewardVideoLoadListener listener) {
        AdParams params = new AdParams();
        params.setRewardVideoListener(listener);
        params.setOrientation(orientation);
        params.setUserId(userId);
        params.setExtra(extra);
        // Auto-show is off, so the loaded ad waits for the app to call playRewardVideo.
        params.setAutoShow(false);
        new RewardVideoLoader(SDK_GDT).load(time(time), orderNo(orderNo), codeId, activity, limiter(codeId, 1), params, null);
    }

    /**
     * Data of any other type shows nothing, yet it is still removed from the cache.
     */
    public static void playRewardVideo(Activity activity, QbData qbData) {
        if (qbData.data instanceof RewardVideoAD) {
            ((RewardVideoAD) qbData.data).showAD(activity);
        } else if (qbData.data instanceof ExpressRewardVideoAD) {
            ((ExpressRewardVideoAD) qbData.data).showAD(activity);
        }
        // QbData does not override equals, so this removes the map entry holding this exact
        // object.
        AdCache.entries.values().remove(qbData);
    }
}
