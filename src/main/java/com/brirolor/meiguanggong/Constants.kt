package com.brirolor.meiguanggong

/**
 * 定义常用字符串
 */
object Constants {
    /**
     * 微信AppId
     */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 微博登录key
     */
    const val WEIBO_APP_KY = "YOUR_WEIBO_APP_KEY"
}
