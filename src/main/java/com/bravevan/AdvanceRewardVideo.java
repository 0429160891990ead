/*
 * Loads one reward video for an ad spot through the CSJ SDK (TTAdSdk) and passes the SDK's load
 * and playback callbacks on to an AdvanceRewardVideoListener. A caller sets the listener, and
 * optionally the express size, then calls loadStrategy. loadStrategy stamps a fresh advanceId,
 * reports the source, builds the AdSlot and starts the load. When the ad arrives, the playback
 * callbacks are wired onto it before it is wrapped in an AdvanceRewardVideoItem, so a later showAd
 * reports to the same listener.
 */
package com.bravevan;

import android.app.Activity;

import com.bravevan.model.AdvanceError;
import com.bravevan.utils.LogUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.UUID;

/**
 * Reward video of the Advance aggregation for one ad spot. loadStrategy picks the source (the CSJ
 * network, the one this app supplies) and loads from it; each load gets a new advanceId.
 */
public class AdvanceRewardVideo {
    /**
     * The only source id reported through onSdkSelected.
     */
    public static final String SDK_CSJ = "csj";

    private final Activity activity;
    private final String adspotId;
    private AdvanceRewardVideoListener listener;
    private int csjExpressWidth;
    private int csjExpressHeight;
    private String advanceId;

    public AdvanceRewardVideo(Activity activity, String adspotId) {
        this.activity = activity;
        this.adspotId = adspotId;
    }

    /**
     * Both values must be positive to take effect, because loadStrategy skips the express size
     * otherwise.
     */
    public void setCsjExpressSize(int width, int height) {
        csjExpressWidth = width;
        csjExpressHeight = height;
    }

    public void setAdListener(AdvanceRewardVideoListener listener) {
        this.listener = listener;
    }

    public String getAdvanceId() {
        return advanceId;
    }

    public void loadStrategy() {
        // Each call makes a new id, so getAdvanceId returns null before the first load and the
        // latest load's id afterwards.
        advanceId = UUID.randomUUID().toString();
        LogUtil.AdvanceLog("loadStrategy " + adspotId + " " + advanceId);
        // The listener is used with no null check, so setAdListener must be called before
        // loadStrategy or this throws a NullPointerException.
        listener.onSdkSelected(SDK_CSJ);
        AdSlot.Builder slot = new AdSlot.Builder().setCodeId(adspotId);
        // The default 0x0, or a one-sided size such as setCsjExpressSize(600, 0), leaves the slot
        // with no express size.
        if (csjExpressWidth > 0 && csjExpressHeight > 0) {
            slot.setExpressViewAcceptedSize(csjExpressWidth, csjExpressHeight);
        }
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot.build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's int code becomes the text code of the AdvanceError; for example, 1
                // becomes "1".
                listener.onAdFailed(new AdvanceError(String.valueOf(code), message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The interaction listener is attached before onAdLoaded runs, so a showAd called
                // inside onAdLoaded still reports its show and close events.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        // A playback error also goes to onAdFailed, with the fixed code "video"
                        // telling it apart from the SDK's load-error codes.
                        listener.onAdFailed(new AdvanceError("video", "reward video failed to play"));
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward reaches onAdReward, and the amount, name and
                        // error fields are not passed on.
                        if (rewardVerify) {
                            listener.onAdReward();
                        }
                    }

                    // Skips are not passed on to the listener.
                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The item keeps the activity given to the constructor, so the ad is shown on that
                // activity.
                listener.onAdLoaded(new AdvanceRewardVideoItem(activity, ad));
            }

            @Override
            public void onRewardVideoCached() {
                // The cached signal is passed on separately from onAdLoaded.
                listener.onVideoCached();
            }
        });
    }
}
