// Stand-in for the Kuaishou ad SDK's interstitial ad (vendor SDK not served): shown, it reports show and closes by itself.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsInterstitialAd {
    /** How long the placeholder stays up. */
    static final long SHOW_MILLIS = 5000;

    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (listener == null) return;
        listener.onAdShow();
        listener.onVideoPlayStart();
        KsAdSDK.HANDLER.postDelayed(() -> {
            listener.onVideoPlayEnd();
            listener.onAdClosed();
            listener.onPageDismiss();
        }, SHOW_MILLIS);
    }
}
