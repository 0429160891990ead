/*
 * Replaces everything in the listener's ad container with one rendered ad view. It is posted
 * through AdHelper.handler, so the swap runs wherever that handler delivers it.
 */
package com.mirinor.qb_lib.feed;

import com.qq.e.ads.nativ.NativeExpressADView;

public class AddViewRunnable implements Runnable {
    public final NativeAdListener adListener;
    public final NativeExpressADView view;

    public AddViewRunnable(NativeAdListener adListener, NativeExpressADView view) {
        this.adListener = adListener;
        this.view = view;
    }

    @Override
    public void run() {
        adListener.params.getContainer().removeAllViews();
        adListener.params.getContainer().addView(view);
    }
}
