// Stand-in for the Pangle ad SDK's loader (vendor SDK not served): answers on the main thread with one placeholder ad, or an error when there is none.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

/**
 * Nothing is fetched: the outcome rests only on TTAdSdk's init and hasAd flags, read when the
 * posted task runs.
 */
public class TTAdNative {
    static final int NO_AD = 20001;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<? extends TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        default void onRewardVideoCached(TTRewardVideoAd ad) {
        }
    }

    private String unavailable(AdSlot slot) {
        if (!TTAdSdk.isInitSuccess()) {
            return "sdk not initialized";
        }
        if (!TTAdSdk.hasAd) {
            return "no ad for " + slot.getCodeId();
        }
        return null;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        handler.post(() -> {
            String error = unavailable(slot);
            if (error != null) {
                listener.onError(NO_AD, error);
            } else {
                listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
            }
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        handler.post(() -> {
            String error = unavailable(slot);
            if (error != null) {
                listener.onError(NO_AD, error);
            } else {
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                // Both cached callbacks follow the load at once since no video is downloaded,
                // unlike Pangle's SDK.
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }
}
