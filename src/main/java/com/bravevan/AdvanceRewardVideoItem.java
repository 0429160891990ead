package com.bravevan;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * A loaded reward video, shown on the activity it was loaded for.
 */
public class AdvanceRewardVideoItem {
    private final Activity activity;
    private final TTRewardVideoAd ad;

    AdvanceRewardVideoItem(Activity activity, TTRewardVideoAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    public void showAd() {
        ad.showRewardVideoAd(activity);
    }
}
