package com.mirinor.qb_lib.core;

import android.app.Activity;

import com.mirinor.qb_lib.AdHelper;
import com.mirinor.qb_lib.config.AdParams;
import com.mirinor.qb_lib.config.FrequencyLimiter;

/**
 * Loads one kind of ad from one network. time and orderNo identify the request, codeId the app's
 * ad slot; the limiter holds the network's slot. callback is null when no other source follows.
 */
public interface AdLoader {
    void load(String time, String orderNo, String codeId, Activity activity, FrequencyLimiter limiter,
              AdParams params, AdHelper.AdCallback callback);
}
