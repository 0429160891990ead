/*
 * Gson-mapped community record holding location and contact strings, a nested config, its room
 * list, a function-control value and a password length.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

class UNServiceAPICommunity {
    @SerializedName("cityName")
    var cityName: String? = null

    @SerializedName("coId")
    var coId: String? = null

    @SerializedName("coName")
    var coName: String? = null

    @SerializedName("coAddress")
    var coAddress: String? = null

    @SerializedName("coTel")
    var coTel: String? = null

    @SerializedName("communityConfig")
    var communityConfig: UNServiceAPICommunityConfig?= null

    @SerializedName("roomList")
    var roomList: List<UNServiceAPIRoom>?= null

    @SerializedName("coFunControl")
    var coFunControl = 0

    @SerializedName("areaName")
    var areaName: String? = null

    /**
     * Gson builds this class through its no-arg constructor, so 6 stays when the payload lacks
     * pwdLength.
     */
    @SerializedName("pwdLength")
    var pwdLength = 6
}
