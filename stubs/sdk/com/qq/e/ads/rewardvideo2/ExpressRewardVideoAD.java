// Stand-in for the GDT ad SDK's express reward video (vendor SDK not served): loads a placeholder that, when shown, plays, rewards and closes.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class ExpressRewardVideoAD {
    /** How long the placeholder video runs. */
    static final long PLAY_MILLIS = 15000;

    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    private boolean loaded;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * This stub ignores the setting, while the ad SDK uses it to play the video with or without
     * sound.
     */
    public void setVolumeOn(boolean on) {
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            AdError error = GDTAdSdk.unavailable(posId);
            if (error != null) {
                listener.onError(error);
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded) {
            throw new IllegalStateException("reward video not loaded");
        }
        loaded = false;
        listener.onShow();
        listener.onExpose();
        GDTAdSdk.postDelayed(() -> {
            listener.onVideoComplete();
            // Here transId is posId, the same on every reward, while the ad SDK sends a
            // transaction id.
            listener.onReward(Collections.singletonMap("transId", posId));
            listener.onClose();
        }, PLAY_MILLIS);
    }
}
