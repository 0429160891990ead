/*
 * Replaces whatever the listener's container holds with one ad view, as a Runnable that
 * DrawAdLoadListener posts to AdHelper.handler.
 */
package com.mirinor.qb_lib.ads;

import android.view.View;

public class AddViewRunnable implements Runnable {
    public final DrawAdLoadListener listener;
    public final View view;

    public AddViewRunnable(DrawAdLoadListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        listener.params.getContainer().removeAllViews();
        listener.params.getContainer().addView(view);
    }
}
