// Stand-in for the Baidu union ad SDK's banner view (vendor SDK not served): a plain grey placeholder that reports ready and show once attached.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import org.json.JSONObject;

public class AdView extends FrameLayout {
    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;

    private final String adPlaceId;
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
        setContentDescription("ad " + adPlaceId);
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
        setOnClickListener(v -> listener.onAdClick(info()));
    }

    private JSONObject info() {
        JSONObject info = new JSONObject();
        try {
            info.put("adPlaceId", adPlaceId);
        } catch (Exception ignored) {
        }
        return info;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener == null) return;
        if (!hasAd) {
            listener.onAdFailed("no ad for " + adPlaceId);
            return;
        }
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight(100);
        listener.onAdReady(this);
        listener.onAdShow(info());
    }
}
