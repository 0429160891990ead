/*
 * Gson model for one promotion item. In AutoVerticalScrollView, jumpType picks between the weather
 * fields and the hint text. The other fields name the jump targets: a native page, a mini-program
 * id and path, or a URL.
 */
package com.brirolor.meiguanggong.pages.main2.spread

import com.google.gson.annotations.SerializedName

data class ExtensionData(
    // 提示语
    @SerializedName("headChineseHint")
    val headChineseHint: String,

    // 固定显示值，例：北京 17~28°C
    @SerializedName("weatherDisplay")
    val weatherDisplay: String,

    // 天气图标
    @SerializedName("weatherIconUrl")
    val weatherIconUrl: String,

    // 跳转类型 1:h5；2:原生； 3:跳转小程序
    @SerializedName("jumpType")
    val jumpType: Int,
    //原生页面名称
    @SerializedName("nativePage")
    val nativePage: String,
    //小程序原始Id
    @SerializedName("appId")
    val appId: String,
    //小程序页面pagePath
    @SerializedName("pagePath")
    val pagePath: String,

    // 跳转url
    @SerializedName("jumpUrl")
    val jumpUrl: String,
){
    companion object {
        /**
         * Named values for jumpType; AutoVerticalScrollView itself only compares jumpType with 0.
         */
        const val TYPE_JUMP_H5 = 1
        const val TYPE_JUMP_NATIVE = 2
        const val TYPE_JUMP_APPLET = 3
    }
}
