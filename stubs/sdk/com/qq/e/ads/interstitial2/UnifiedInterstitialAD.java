// Stand-in for the GDT ad SDK's interstitial (vendor SDK not served): a placeholder that, once shown, reports exposure and closes by itself.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    /** How long the placeholder stays up. */
    static final long SHOW_MILLIS = 5000;

    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public int getAdPatternType() {
        return AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public void loadAD() {
        GDTAdSdk.post(() -> {
            AdError error = GDTAdSdk.unavailable(posId);
            if (error != null) {
                listener.onNoAD(error);
            } else {
                listener.onADReceive();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /**
     * Fires open, render and exposure at once, then closes by itself after SHOW_MILLIS, while in
     * the ad SDK the user closes the ad.
     */
    public void show() {
        listener.onADOpened();
        listener.onRenderSuccess();
        listener.onADExposure();
        GDTAdSdk.postDelayed(listener::onADClosed, SHOW_MILLIS);
    }

    public void showFullScreenAD(Activity activity) {
        show();
    }
}
