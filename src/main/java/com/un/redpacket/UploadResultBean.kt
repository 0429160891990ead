/*
 * Gson target for an upload result. Every field, including the prices and points, is kept as a
 * String that stays empty when the JSON omits it.
 */
package com.un.redpacket

import com.google.gson.annotations.SerializedName

class UploadResultBean{
    @SerializedName("icon")
    var icon: String = ""
    @SerializedName("desc")
    var desc: String = ""
    @SerializedName("prizeType")
    var prizeType: String = ""
    @SerializedName("couponPrice")
    var couponPrice: String = ""
    @SerializedName("accumulatePoints")
    var accumulatePoints: String = ""
    @SerializedName("cashPrice")
    var cashPrice: String = ""
}
