/*
 * Holds one share menu entry: an id from the constants below, which the adapter passes back on
 * click, plus drawable and string resource ids for its icon and title.
 */
package com.baidu.swan.openhost.impl.share;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * 描述onShareMenu子项
 */
public class ShareItem {
    /**
     * 转发
     */
    public static final int ID_FORWARD = 1;
    /**
     * 微信好友
     */
    public static final int ID_WX_FRIEND = 2;
    /**
     * 微信朋友圈
     */
    public static final int ID_WX_TIME_LINE = 3;
    /**
     * 百度圈子hi
     */
    public static final int ID_BD_HI = 4;
    /**
     * 新浪微博
     */
    public static final int ID_SINA_WEIBO = 5;
    /**
     * Ids are not checked against the constants; ShareMenu builds its five items with the values 1
     * to 5.
     */
    private int mId;
    @DrawableRes
    private int mIconRes;
    @StringRes
    private int mTitleRes;

    public ShareItem(int id, int iconRes, int titleRes) {
        mId = id;
        mIconRes = iconRes;
        mTitleRes = titleRes;
    }

    public int getIconRes() {
        return mIconRes;
    }

    public int getId() {
        return mId;
    }

    public int getTitleRes() {
        return mTitleRes;
    }

}
