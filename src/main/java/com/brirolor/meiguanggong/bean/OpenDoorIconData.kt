/*
 * Holds one tab switch icon's text, gradient colours, image address and switch type, filled by
 * Gson from the JSON keys in its SerializedName annotations; type takes one of the four companion
 * constants.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 描述：tab开关图标数据
 */
class OpenDoorIconData : Serializable {
    @SerializedName("iconName")
    var name: String? = null //图标名称：开电梯、关上伙食费等
    @SerializedName("textColor")
    var textColor: String? = null//图标字体颜色
    @SerializedName("bgBegColor")
    var bgStartColor: String? = null//背景颜色（线性渐变起始色号）
    @SerializedName("bgEndColor")
    var bgEndColor: String? = null//背景颜色（线性渐变结束色号）
    @SerializedName("iconImage")
    var imageUrl: String? = null//图标图片地址
    /**
     * Stays 1, TYPE_OPEN, when the JSON has no iconType key.
     */
    @SerializedName("iconType")
    var type: Int = 1//开关类型:1-开  2-开成功  3-不用关  4-常开

    companion object {
        const val TYPE_OPEN = 1 //开
        const val TYPE_OPENED = 2 //开成功
        const val TYPE_FIXED = 3 //不用关
        const val TYPE_FIX = 4 //常开
    }
}
