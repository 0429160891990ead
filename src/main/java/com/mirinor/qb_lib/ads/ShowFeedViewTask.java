/*
 * Replaces whatever the AdParams container holds with the feed ad view. It runs through AdHelper's
 * handler after the load listener has checked that the container is not null.
 */
package com.mirinor.qb_lib.ads;

import android.view.View;

public class ShowFeedViewTask implements Runnable {
    public final NativeFeedLoadListener listener;
    public final View feedView;

    public ShowFeedViewTask(NativeFeedLoadListener listener, View feedView) {
        this.listener = listener;
        this.feedView = feedView;
    }

    @Override
    public void run() {
        listener.p.getContainer().removeAllViews();
        listener.p.getContainer().addView(feedView);
    }
}
