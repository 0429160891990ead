/*
 * Describes one floating-window entry: its icon, the page it appears on, and where a tap leads.
 * iconType selects the target: 1 uses url, 2 uses nativePage, and 3 uses appId together with
 * pagePath. The companion constants name these codes and the showPage values.
 */
package com.un.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Declared at top level, so it is referenced without any class name.
 */
const val KEY_FLOATING_WINDOW_LIST_CACHE = "floatingWindowListCache"

data class FloatingWindowData(
    /** 悬浮窗名称 */
    @SerializedName("iconName") val iconName: String,
    /** 悬浮窗图标 */
    @SerializedName("iconImage") val iconImage: String,
    /** 显示的页面 */
    @SerializedName("showPage") val showPage: String,
    /** 跳转类型，1=H5页面，2=原生页面，3=小程序 */
    @SerializedName("iconType") val iconType: Int,
    /** H5 地址 */
    @SerializedName("url") val url: String,
    /** 小程序的应用 ID */
    @SerializedName("appId") val appId: String,
    /** 小程序页面地址，例：pages/home/home */
    @SerializedName("pagePath") val pagePath: String,
    /** 原生页面路由 */
    @SerializedName("nativePage") val nativePage: String,
) {
    companion object {
        /** 跳转类型，1=H5页面 */
        const val TYPE_JUMP_H5 = 1

        /** 跳转类型，2=原生页面 */
        const val TYPE_JUMP_NATIVE = 2

        /** 跳转类型，3=小程序 */
        const val TYPE_JUMP_APPLET = 3

        /** 首页 */
        const val TYPE_SHOW_PAGE_HOME = "HOME_PAGE"

        /** 城市页面 */
        const val TYPE_SHOW_PAGE_CITY = "CITY_PAGE"

        /** 发现页 */
        const val TYPE_SHOW_PAGE_DISCOVER = "DISCOVERY_PAGE"
    }
}
