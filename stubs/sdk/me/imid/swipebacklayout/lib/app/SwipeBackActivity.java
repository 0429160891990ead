package me.imid.swipebacklayout.lib.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for SwipeBackLayout's SwipeBackActivity (not served): a FragmentActivity whose
 * swipe-to-close gesture can be switched off. The gesture itself (a touch handler on the window's
 * edge) is not rebuilt; the activity closes by its own buttons and Back.
 */
public class SwipeBackActivity extends FragmentActivity {
    private boolean swipeBackEnable = true;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
