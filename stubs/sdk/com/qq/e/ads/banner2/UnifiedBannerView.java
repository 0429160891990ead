// Stand-in for the GDT ad SDK's banner (vendor SDK not served): a plain grey placeholder, or no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
        setContentDescription("ad " + posId);
        setOnClickListener(v -> listener.onADClicked());
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    /**
     * Shows a grey placeholder and reports receipt and exposure together, while the ad SDK
     * downloads a real ad.
     */
    public void loadAD() {
        GDTAdSdk.post(() -> {
            AdError error = GDTAdSdk.unavailable(posId);
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            setBackgroundColor(Color.LTGRAY);
            listener.onADReceive();
            listener.onADExposure();
        });
    }
}
