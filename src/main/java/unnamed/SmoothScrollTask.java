/*
 * Runs one step of a decaying fling on a LoopView each time it is invoked. The first run replaces
 * the sentinel with the initial velocity clamped to ±2000. Each step moves totalScrollY by
 * velocity*10/1000, snaps it to the ends when the view does not loop, shrinks velocity by 20
 * toward zero and sends 1000 to the handler. Once |velocity| is 20 or less, the run cancels the
 * view's future and sends 2001 (delayed 60 ms) and 2000 instead.
 */
package unnamed;

import android.util.Log;

import com.un.base.ui.widget.loopview.LoopView;

public final class SmoothScrollTask implements Runnable {

    public float velocity;

    public final LoopView loopView;
    public final float initialVelocity;

    public SmoothScrollTask(LoopView loopView, float initialVelocity) {
        this.loopView = loopView;
        this.initialVelocity = initialVelocity;
        // Sentinel: velocity not yet taken from the initial fling
        velocity = 0x7fffffff;
    }

    @Override
    public final void run() {
        int currentItem;
        float BIG_VELOCITY;
        float SMALLEST_VELOCITY;

        if (velocity == 0x7fffffff) {
            BIG_VELOCITY = 2000.0f;
            if (Math.abs(initialVelocity) > BIG_VELOCITY) {
                if (initialVelocity > 0.0f) {
                    velocity = BIG_VELOCITY;
                } else {
                    velocity = -BIG_VELOCITY;
                }
            } else {
                velocity = initialVelocity;
            }
        }

        SMALLEST_VELOCITY = 20.0f;
        if (Math.abs(velocity) >= 0.0f && Math.abs(velocity) <= SMALLEST_VELOCITY) {
            Log.i("gy", "WHAT_SMOOTH_SCROLL_INERTIA");
            loopView.handler.sendEmptyMessageDelayed(2001, 60L);
            loopView.cancelFuture();
            loopView.handler.sendEmptyMessage(2000);
        } else {
            // Example: a velocity of 2000 gives (int)(2000*10/1000) = 20, so totalScrollY drops by
            // 20 and velocity becomes 1980.
            currentItem = (int) (velocity * 10.0f / 1000.0f);
            loopView.totalScrollY -= currentItem;
            if (!loopView.isLoop) {
                float newLen = loopView.lineSpacingMultiplier * loopView.maxTextHeight;
                int totalScrollY = loopView.totalScrollY;
                // With initPosition 2, spacing 2.0 and text height 30, topLimit is -120. Reaching
                // it clamps the scroll and sets velocity to 40, which the decay below cuts to 20,
                // so the next run stops.
                float topLimit = -loopView.initPosition * newLen;
                if (totalScrollY <= (int) topLimit) {
                    velocity = 40.0f;
                    loopView.totalScrollY = (int) topLimit;
                } else if (totalScrollY >= (int) ((float) (loopView.items.size() - 1 - this.loopView.initPosition) * newLen)) {
                    loopView.totalScrollY = (int) ((float) (loopView.items.size() - 1 - loopView.initPosition) * newLen);
                    velocity = -40.0f;
                }
            }

            float f = velocity;
            if (f < 0.0f) {
                velocity = f + SMALLEST_VELOCITY;
            } else {
                velocity = f - SMALLEST_VELOCITY;
            }
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
