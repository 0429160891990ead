/*
 * Runs on AdHelper.handler and replaces the host container's content with the inflated ad view,
 * clearing earlier views so only this ad shows.
 */
package com.mirinor.qb_lib.feed;

import android.view.View;

public class ViewAttachTask implements Runnable {
    public final UnifiedAdListener listener;
    public final View view;

    public ViewAttachTask(UnifiedAdListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // 2、将原生广告视图添加到容器中进行展示；
        listener.params.getContainer().removeAllViews();
        listener.params.getContainer().addView(view);
    }
}
