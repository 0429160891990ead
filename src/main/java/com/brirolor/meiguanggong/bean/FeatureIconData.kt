/*
 * Holds one feature icon as Gson reads it. The Kotlin property names differ from the JSON keys, so
 * the annotation values, not the property names, must match the server.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeatureIconData : Serializable {

    /**
     * 功能名字
     */
    @SerializedName("iconName")
    var name: String? = null

    /**
     * 功能icon颜色
     */
    @SerializedName("textColor")
    var textColor: String? = null

    /**
     * 功能icon图标
     */
    @SerializedName("iconImage")
    var imageUrl: String? = null

    /**
     * 1、呼叫物业，2、视频开门
     */
    @SerializedName("iconType")
    var type: Int = TYPE_CALL_WUYE

    companion object {
        /**
         * This is also the type an icon keeps when its JSON has no iconType.
         */
        const val TYPE_CALL_WUYE = 1
        const val TYPE_VIDEO_OPEN = 2
    }
}
