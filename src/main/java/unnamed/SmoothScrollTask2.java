/*
 * Scrolls a LoopView by a given offset in shrinking steps: each run moves totalScrollY by a tenth
 * of what is left and posts handler message 1000, and once nothing is left it calls cancelFuture
 * and posts message 3000.
 */
package unnamed;

import com.un.base.ui.widget.loopview.LoopView;

public final class SmoothScrollTask2 implements Runnable {
	public final LoopView loopview;
    public int initialOffset, remainingOffset, step;

	public SmoothScrollTask2(final LoopView loopview, final int initialOffset)
	{
		this.loopview = loopview;
		this.initialOffset = initialOffset;
        // Integer.MAX_VALUE marks that the first run has not happened yet.
        remainingOffset = Integer.MAX_VALUE;
        step = 0;
	}

    @Override
	public final void run()
	{
        if (remainingOffset == Integer.MAX_VALUE) {
            remainingOffset = initialOffset;
        }
        // The tenth is truncated toward zero, with a floor of 1 in the offset's direction: 25
        // gives step 2 and leaves 23; 7 gives 0, raised to 1.
        step = (int) ((float) remainingOffset * 0.1F);
		if (step == 0) {
			if (remainingOffset < 0) {
                step = -1;
			} else {
                step = 1;
			}
		}
		if (Math.abs(remainingOffset) <= 0) {
			loopview.cancelFuture();
			loopview.handler.sendEmptyMessage(3000);
		} else {
			loopview.totalScrollY += step;
			loopview.handler.sendEmptyMessage(1000);
            remainingOffset -= step;
		}
	}
}
