// Stand-in for the AdView aggregation SDK's full-screen (spread) callback (vendor SDK not served).
package com.kyview.interfaces;

import android.view.ViewGroup;

public interface AdViewSpreadListener {
    void onAdRecieved(String key);

    void onAdDisplay(String key);

    void onAdClose(String key);

    void onAdSpreadNotifyCallback(String key, ViewGroup view, int ruleTime, int delayTime);

    void onAdFailed(String key);
}
