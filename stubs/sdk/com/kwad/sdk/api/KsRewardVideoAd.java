// Stand-in for the Kuaishou ad SDK's reward video (vendor SDK not served): shown, it plays, grants the reward and closes.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    /** How long the placeholder video runs. */
    static final long PLAY_MILLIS = 15000;

    private RewardAdInteractionListener listener;
    private boolean shown;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }

    /** An ad can be shown once. */
    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null || shown) return;
        shown = true;
        listener.onVideoPlayStart();
        KsAdSDK.HANDLER.postDelayed(() -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        }, PLAY_MILLIS);
    }
}
