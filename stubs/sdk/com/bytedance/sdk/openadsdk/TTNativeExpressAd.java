// Stand-in for the Pangle ad SDK's express ad (vendor SDK not served): renders one plain placeholder view.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener listener;
    private View view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            view = new View(context);
            view.setBackgroundColor(Color.LTGRAY);
            view.setContentDescription("ad " + slot.getCodeId());
            view.setOnClickListener(v -> listener.onAdClicked(v, 1));
            // Here onRenderSuccess and onAdShow fire together on a plain gray view; the Pangle SDK
            // renders the loaded ad and calls onAdShow only when the ad is shown.
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            listener.onAdShow(view, 1);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        view = null;
    }
}
