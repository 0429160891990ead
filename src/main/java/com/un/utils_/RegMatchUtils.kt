package com.un.utils_

import android.util.Patterns

/**
 * 正则匹配工具
 */
object RegMatchUtils {
    /**
     * 是否为合法的网页地址
     */
    fun isRightURL(url: String): Boolean {
        return Patterns.WEB_URL.matcher(url).matches()
    }
}
