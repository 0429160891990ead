/*
 * Holds an upload's string fields, each mapped by Gson to a JSON key and defaulting to an empty
 * string rather than null; Serializable allows Java serialization of the whole object.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FixUploadBean : Serializable {
    @SerializedName("address")
    var address = ""

    @SerializedName("coId")
    var coId = ""

    @SerializedName("unitId")
    var unitId = ""

    @SerializedName("eqId")
    var eqId = ""

    @SerializedName("hid")
    var hid = ""

    @SerializedName("hName")
    var hName = ""

    @SerializedName("picture")
    var picture = ""

    /**
     * Gson reads and writes this exact key, so the Kotlin property can be renamed without changing
     * the JSON.
     */
    @SerializedName("leavMessage")
    var leavMessage = ""

    @SerializedName("positionId")
    var positionId = ""

    @SerializedName("creator")
    var creator = ""
}
