/*
 * Mutable Gson body for a review request, filled field by field after construction.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

class VerifyRoomData {
    @SerializedName("reviewIds")
    var reviewIds: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("rhPowerstarttime")
    var rhPowerstarttime: String? = null

    @SerializedName("rhPowerendtime")
    var rhPowerendtime: String? = null

    /**
     * Stays 2 unless the caller assigns another status.
     */
    @SerializedName("reviewStatus")
    var reviewStatus: Int = 2
}
