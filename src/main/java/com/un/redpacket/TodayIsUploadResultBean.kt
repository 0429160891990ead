/*
 * Gson target for the hasRain flag, which stays false when the JSON omits it.
 */
package com.un.redpacket

import com.google.gson.annotations.SerializedName

class TodayIsUploadResultBean{
    @SerializedName("hasRain")
    var hasRain: Boolean = false
}
