// Stand-in for the GDT ad SDK's express ad view (vendor SDK not served): a plain grey placeholder that reports render, exposure and clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTAdSdk;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final AdData boundData = new AdData();
    private boolean destroyed;

    public class AdData {
        public int getAdPatternType() {
            return AdPatternType.NATIVE_2IMAGE_2TEXT;
        }
    }

    NativeExpressADView(Context context, ADSize size, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
        setContentDescription("ad " + posId);
        setMinimumHeight(size.height > 0 ? size.height : 100);
        setOnClickListener(v -> {
            if (!destroyed) {
                listener.onADClicked(this);
            }
        });
    }

    public AdData getBoundData() {
        return boundData;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    /**
     * Reports render success and exposure together once posted, on screen or not, while the ad SDK
     * reports exposure only when the ad is shown.
     */
    public void render() {
        GDTAdSdk.post(() -> {
            if (destroyed) {
                return;
            }
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
