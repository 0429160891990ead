package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng U-Share's SHARE_MEDIA (not served): the share targets the app lists.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
