package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for SlidingMenu (not served): the left and right menus lie over the activity's
 * content, each half the screen wide, and showMenu()/showSecondaryMenu() show one or hide both.
 * The drag gesture, shadow and fade are not rebuilt.
 */
public class SlidingMenu extends FrameLayout {
    public static final int LEFT_RIGHT = 2;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_CONTENT = 1;

    private View menu;
    private View secondaryMenu;

    public SlidingMenu(Context context) {
        super(context);
    }

    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int mode) {
    }

    public void setShadowWidth(int width) {
    }

    public void setBehindOffset(int offset) {
    }

    public void setFadeDegree(float degree) {
    }

    /** Lays the menus over the activity's content view. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layout) {
        menu = add(LayoutInflater.from(getContext()).inflate(layout, this, false), Gravity.LEFT);
    }

    public void setSecondaryMenu(View view) {
        secondaryMenu = add(view, Gravity.RIGHT);
    }

    private View add(View view, int gravity) {
        LayoutParams params = new LayoutParams(getResources().getDisplayMetrics().widthPixels / 2,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity);
        view.setVisibility(GONE);
        view.setBackgroundColor(0xFFFFFFFF);
        addView(view, params);
        return view;
    }

    public void showMenu() {
        toggle(menu, secondaryMenu);
    }

    public void showSecondaryMenu() {
        toggle(secondaryMenu, menu);
    }

    private static void toggle(View shown, View other) {
        if (other != null) other.setVisibility(GONE);
        if (shown != null) shown.setVisibility(shown.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }
}
