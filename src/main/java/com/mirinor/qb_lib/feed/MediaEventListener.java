/*
 * Reacts to playback events of a video native ad. It forwards completion, pause, start and resume
 * to the host's draw-feed listener and shows the info area once playback starts. It hides the time
 * text when playback completes, stops or fails. UnifiedAdListener attaches it when binding the
 * MediaView of pattern-type 2 ads, passing views from the inflated ad layout.
 */
package com.mirinor.qb_lib.feed;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public class MediaEventListener implements NativeADMediaListener {

    public final UnifiedAdListener listener;
    public final RelativeLayout infoContainer;
    public final TextView timeText;

    public MediaEventListener(UnifiedAdListener unifiedAdListener, RelativeLayout infoContainer, TextView timeText) {
        this.listener = unifiedAdListener;
        this.infoContainer = infoContainer;
        this.timeText = timeText;
    }

    /**
     * GONE rather than INVISIBLE, so the text also stops taking layout space.
     */
    public final void hideTimeText() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_removeTimeText");
        timeText.setVisibility(View.GONE);
    }

    @Override
    public void onVideoCompleted() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoCompleted");
        listener.params.getDrawFeedListener().onVideoCompleted();
        hideTimeText();
    }

    @Override
    public void onVideoError(AdError error) {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoError");
        // Errors hide the time text but, unlike completion, send nothing to the host listener.
        hideTimeText();
    }

    @Override
    public void onVideoPause() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoPause");
        listener.params.getDrawFeedListener().onVideoPause();
    }

    @Override
    public void onVideoStart() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoStart");
        // 5、视频开始播放时显示信息区域
        infoContainer.setVisibility(View.VISIBLE);
        listener.params.getDrawFeedListener().onVideoStart();
    }

    @Override
    public void onVideoResume() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoResume");
        listener.params.getDrawFeedListener().onVideoResume();
    }

    @Override
    public void onVideoLoading() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoLoading");
    }

    @Override
    public void onVideoReady() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoReady");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        // The duration is only logged; nothing here stores it or uses it to drive timeText.
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoLoaded_videoDuration=" + videoDuration);
    }

    @Override
    public void onVideoStop() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoStop");
        // Stop is treated like completion for the time text but is not forwarded to the host.
        hideTimeText();
    }

    @Override
    public void onVideoClicked() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoClicked");
    }

    @Override
    public void onVideoInit() {
        Log.d("ExpressDrawFeed", "loadExpressDrawFeed_2_onVideoInit");
    }
}
