// Stand-in for the GDT ad SDK's native ad (vendor SDK not served): a plain text ad with no picture; bound views report exposure and clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData {
    private final String posId;
    private NativeADEventListener listener;
    private boolean destroyed;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public int getAdPatternType() {
        return AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public String getTitle() {
        return "ad " + posId;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImgUrl() {
        return null;
    }

    public List<String> getImgList() {
        return Collections.emptyList();
    }

    /** The placeholder advertises no app, so there is nothing to download. */
    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews) {
        bindAdToView(context, container, logoParams, clickViews, Collections.emptyList());
    }

    /** customClickViews are clickable too (e.g. a download button); on the placeholder they act as clickViews. */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews,
                             List<View> customClickViews) {
        List<View> all = new java.util.ArrayList<>(clickViews);
        all.addAll(customClickViews);
        for (View v : all) {
            v.setOnClickListener(view -> {
                if (listener != null && !destroyed) {
                    listener.onADClicked();
                }
            });
        }
        GDTAdSdk.post(() -> {
            if (listener != null && !destroyed) {
                listener.onADExposed();
            }
        });
    }

    /** The placeholder has no video, so nothing plays in the bound view. */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
