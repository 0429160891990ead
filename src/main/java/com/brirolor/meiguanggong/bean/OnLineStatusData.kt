/*
 * Holds a nullable string array that Gson writes under the key eqAutoids.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * 批量获取在线状态的数据
 */
class OnLineStatusData {

    @SerializedName("eqAutoids")
    var eqAutoids: Array<String>? = null

}
