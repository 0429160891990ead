/*
 * Household entry of a room. The JSON keys ID, Name, Mobile and IsHouseHolder are renamed through
 * @SerializedName, while the other fields use their own names as keys. isHouseHolder defaults to
 * false.
 */
package com.brirolor.meiguanggong.request.bean

import com.google.gson.annotations.SerializedName

class TCServiceAPIRoomHouse {
    @SerializedName("ID")
    var id: String? = null
    @SerializedName("Name")
    var name: String? = null
    @SerializedName("Mobile")
    var mobile: String? = null
    var RegMethod: String? = null
    var TalkAccount: String? = null
    var TalkPassword: String? = null
    var LastModifyTime: String? = null
    @SerializedName("IsHouseHolder")
    var isHouseHolder: Boolean = false
}
