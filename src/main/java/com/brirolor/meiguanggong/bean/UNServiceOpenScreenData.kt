/*
 * Gson model of the open-screen ad config, whose JSON keys are capitalized, unlike the properties.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 开屏广告配置
 */
class UNServiceOpenScreenData{

    @SerializedName("OpenScreen")
    var openScreen: Boolean = false

    @SerializedName("City")
    var city: String? = null
}
