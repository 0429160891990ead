/*
 * Holds one tile of the fun-sample grid: an action id plus the string and drawable resource ids
 * for its label and icon; nothing changes these after construction.
 */
package com.baidu.swan.openhost.home.funsample;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Fun sample data
 */
public class FunSample {
    /**
     * Action ids; FunSampleFragment.onClick switches on these to choose what a tap does.
     */
    public static final int ID_NIGHT_MODE = 1;
    public static final int ID_SCAN = 2;
    public static final int ID_DEBUG = 999;

    private int mId;
    @StringRes
    private int mName;
    @DrawableRes
    private int mIconRes;

    public FunSample(int id, @StringRes int name, @DrawableRes int iconRes) {
        mId = id;
        mName = name;
        mIconRes = iconRes;
    }

    @DrawableRes
    public int getIconRes() {
        return mIconRes;
    }

    public int getId() {
        return mId;
    }

    @StringRes
    public int getName() {
        return mName;
    }
}
