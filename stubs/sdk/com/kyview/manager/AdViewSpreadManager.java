// Stand-in for the AdView aggregation SDK's full-screen (spread) manager (vendor SDK not served): shows a plain placeholder in the app's layout for a few seconds, or reports no ad.
package com.kyview.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewSpreadListener;

import java.util.HashSet;
import java.util.Set;

public class AdViewSpreadManager {
    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;
    /** How long the placeholder stays up. */
    static final long SHOW_MILLIS = 3000;

    private static AdViewSpreadManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> keys = new HashSet<>();

    public static synchronized AdViewSpreadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdViewSpreadManager();
        }
        return instance;
    }

    public void init(InitConfiguration configuration, String[] sdkKeys) {
        for (String key : sdkKeys) {
            keys.add(key);
        }
    }

    public void request(Context context, String key, RelativeLayout layout, AdViewSpreadListener listener) {
        handler.post(() -> {
            if (!hasAd || !keys.contains(key)) {
                listener.onAdFailed(key);
                return;
            }
            View ad = new View(context);
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setContentDescription("ad " + key);
            layout.addView(ad, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAdRecieved(key);
            listener.onAdDisplay(key);
            handler.postDelayed(() -> {
                layout.removeView(ad);
                listener.onAdClose(key);
            }, SHOW_MILLIS);
        });
    }
}
