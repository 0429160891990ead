/*
 * Gson body carrying room id, hId and exclusive password, all mutable properties.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class SetPsdData(
    @SerializedName("roomId")
    var roomId: String,
    @SerializedName("hId")
    var hId: String,
    @SerializedName("exclusivePwd")
    var exclusivePwd: String
)
