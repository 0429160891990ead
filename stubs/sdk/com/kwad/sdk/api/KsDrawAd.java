// Stand-in for the Kuaishou ad SDK's draw (full-screen feed) ad (vendor SDK not served): one plain placeholder view.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class KsDrawAd {
    private final long posId;
    private AdInteractionListener listener;

    KsDrawAd(long posId) {
        this.posId = posId;
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls the video-play callbacks; only click and show reach the listener,
     * while the real draw ad reports its playback.
     */
    public View getDrawView(Context context) {
        return KsAdSDK.placeholder(context, Color.DKGRAY, posId,
                () -> { if (listener != null) listener.onAdClicked(); },
                () -> { if (listener != null) listener.onAdShow(); });
    }
}
