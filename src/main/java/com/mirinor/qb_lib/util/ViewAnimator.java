package com.mirinor.qb_lib.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Zooms a splash ad out of its full-screen container into a small window in the bottom-right
 * corner of the screen, where it finishes playing.
 */
public class ViewAnimator {
    private static final ViewAnimator INSTANCE = new ViewAnimator();
    private static final long DURATION_MILLIS = 300;
    /** The window is this part of the screen's width, keeping the ad's proportions. */
    private static final float WINDOW_SCALE = 1f / 3;
    private static final int MARGIN_PX = 32;

    public interface AnimationListener {
        void onAnimationStart(int durationMillis);

        void onAnimationEnd();
    }

    public static ViewAnimator getInstance() {
        return INSTANCE;
    }

    /**
     * Moves view from fromParent into a new window added to toParent and shrinks it there; returns
     * the window, or null when there is no view.
     */
    public ViewGroup animate(View view, ViewGroup fromParent, ViewGroup toParent, AnimationListener listener) {
        if (view == null || toParent == null) {
            return null;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        ViewUtils.removeFromParent(view);
        FrameLayout window = new FrameLayout(toParent.getContext());
        window.addView(view, new FrameLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT));
        toParent.addView(window, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        window.setPivotX(toParent.getWidth() - MARGIN_PX);
        window.setPivotY(toParent.getHeight() - MARGIN_PX);
        listener.onAnimationStart((int) DURATION_MILLIS);
        window.animate().scaleX(WINDOW_SCALE).scaleY(WINDOW_SCALE).setDuration(DURATION_MILLIS)
                .withEndAction(listener::onAnimationEnd)
                .start();
        return window;
    }
}
