// Stand-in for the AdView aggregation SDK's banner manager (vendor SDK not served): one plain placeholder banner per started key.
package com.kyview.manager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kyview.InitConfiguration;
import com.kyview.interfaces.AdViewBannerListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdViewBannerManager {
    /** Whether the stand-in has an ad to hand out; a test sets it to false to get "no ad". */
    public static boolean hasAd = true;

    private static AdViewBannerManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> keys = new HashSet<>();
    private final Map<String, View> banners = new HashMap<>();

    private AdViewBannerManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AdViewBannerManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdViewBannerManager(context);
        }
        return instance;
    }

    public void init(InitConfiguration configuration, String[] sdkKeys) {
        for (String key : sdkKeys) {
            keys.add(key);
        }
    }

    public void requestAd(Context context, String key, AdViewBannerListener listener) {
        handler.post(() -> {
            if (!hasAd || !keys.contains(key)) {
                listener.onAdFailed(key);
                return;
            }
            View banner = getAdViewLayout(context, key);
            banner.setBackgroundColor(Color.LTGRAY);
            banner.setOnClickListener(v -> listener.onAdClick(key));
            listener.onAdReady(key);
            listener.onAdDisplay(key);
        });
    }

    /** The one banner view of a key; the app places it in its own layout. */
    public View getAdViewLayout(Context context, String key) {
        View banner = banners.get(key);
        if (banner == null) {
            banner = new FrameLayout(this.context);
            banner.setMinimumHeight(100);
            banner.setContentDescription("ad " + key);
            banners.put(key, banner);
        }
        return banner;
    }
}
