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

    public View getDrawView(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.DKGRAY);
        view.setContentDescription("ad " + posId);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
        KsAdSDK.HANDLER.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        return view;
    }
}
