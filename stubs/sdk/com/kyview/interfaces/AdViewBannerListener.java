// Stand-in for the AdView aggregation SDK's banner callback (vendor SDK not served).
package com.kyview.interfaces;

public interface AdViewBannerListener {
    void onAdReady(String key);

    void onAdDisplay(String key);

    void onAdClick(String key);

    void onAdClose(String key);

    void onAdFailed(String key);
}
