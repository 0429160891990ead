/*
 * A Handler that drives a LoopView through queued messages. Code 1000 redraws the view, 2000
 * cancels any pending 2001 message and then starts a fling scroll, and 3000 reports the selected
 * item. Any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.un.base.ui.widget.loopview.LoopView;

public final class LoopViewHandler extends Handler {
    public final LoopView loopView;

    public LoopViewHandler(LoopView loopView) {
        this.loopView = loopView;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1000) {
            this.loopView.invalidate();
        } else if (what == 2000) {
            // Pending 2001 messages are removed first, so none of them runs after the fling
            // starts.
            removeMessages(2001);
            this.loopView.startScroll(LoopView.ACTION.FLING);
        } else if (what == 3000) {
            this.loopView.onItemSelected();
        }
    }
}
