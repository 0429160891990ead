// Stand-in for the Kuaishou ad SDK's loader (vendor SDK not served): answers on the main thread with placeholder ads, or an error when there is none.
package com.kwad.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class KsLoadManager {
    static final int NO_AD = 40003;

    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    private interface Maker<T> {
        T make();
    }

    private interface Deliver<T> {
        void deliver(List<T> ads);
    }

    /**
     * Ads are built here with no network request, unlike the real loader, which fetches them from
     * the ad server. A posId of zero or less gives NO_AD, and adNum is raised to at least 1.
     */
    private <T> void answer(KsScene scene, Maker<T> maker, Deliver<T> deliver, ErrorSink error) {
        KsAdSDK.HANDLER.post(() -> {
            if (!KsAdSDK.hasAd || scene.posId <= 0) {
                error.onError(NO_AD, "no ad for " + scene.posId);
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(scene.adNum, 1); i++) {
                ads.add(maker.make());
            }
            deliver.deliver(ads);
        });
    }

    private interface ErrorSink {
        void onError(int code, String msg);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, () -> new KsFeedAd(scene.posId), listener::onFeedAdLoad, listener::onError);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, () -> new KsDrawAd(scene.posId), listener::onDrawAdLoad, listener::onError);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(scene, () -> new KsInterstitialAd(), ads -> {
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        }, listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, () -> new KsRewardVideoAd(), ads -> {
            listener.onRequestResult(ads.size());
            listener.onRewardVideoAdLoad(ads);
        }, listener::onError);
    }
}
