/*
 * Mutable Gson request body whose fields are assigned after construction; isDisturb starts as the
 * string "1", the rest as null.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

class SettingAppDisturbData {

    @SerializedName("hId")
    var hId: String? = null

    @SerializedName("disturbStartTime")
    var disturbStartTime: String? = null

    @SerializedName("disturbEndTime")
    var disturbEndTime: String? = null

    @SerializedName("isDisturb")
    var isDisturb: String = "1"

}
