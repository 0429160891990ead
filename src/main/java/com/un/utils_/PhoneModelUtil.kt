package com.un.utils_

import android.os.Build

/**
 * 手机硬件部分的工具类
 */
object PhoneModelUtil {
    /**
     * 获取手机制造厂商
     */
    val manufacturer: String
        get() = Build.MANUFACTURER

    /**
     * 获取手机品牌
     */
    val brandName: String
        get() = Build.BRAND

    /**
     * 获取手机型号
     */
    val phoneModel: String
        get() = Build.MODEL

    /**
     * 获取 Android 版本
     */
    val androidVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * 是否小米手机
     */
    fun isXiaomi(): Boolean = manufacturer.equals("Xiaomi", ignoreCase = true)
}
