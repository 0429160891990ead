/*
 * Makes every scroll started through this Scroller last as long as its duration field (800 ms
 * unless changed), whatever duration the caller passes.
 */
package com.pridelix.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * the scroller for view pager
 */
public class BannerScroller extends Scroller {

    /**
     * This field is read at each startScroll call, so a change applies only to scrolls started
     * afterwards.
     */
    public int duration = 800;

    /**
     * set the scroller duration
     *
     * @param duration the duration to scroll
     * @implNote default value is 800ms
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public BannerScroller(Context context) {
        super(context);
    }

    public BannerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored here. A caller asking for 250 ms still gets
        // this.duration, for example 800 ms.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
