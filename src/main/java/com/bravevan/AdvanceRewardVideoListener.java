/*
 * Callbacks that AdvanceRewardVideo makes for one load, from the choice of source through loading,
 * playback, reward and close; onAdFailed covers both load and playback errors.
 */
package com.bravevan;

import com.bravevan.model.AdvanceError;

public interface AdvanceRewardVideoListener {
    /** The source chosen for this load, e.g. "csj". */
    void onSdkSelected(String id);

    void onAdLoaded(AdvanceRewardVideoItem item);

    void onVideoCached();

    void onAdShow();

    void onAdClicked();

    void onVideoComplete();

    void onAdReward();

    void onAdClose();

    void onAdFailed(AdvanceError error);
}
