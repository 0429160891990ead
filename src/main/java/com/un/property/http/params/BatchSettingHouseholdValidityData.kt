/*
 * Request body for batchSettingHouseholdValidity. A single pair of rhPowerstarttime and
 * rhPowerendtime strings applies to every listed hId and roomId pair.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class BatchSettingHouseholdValidityData(
        @SerializedName("list")
        val list: List<Household>,
        @SerializedName("rhPowerendtime")
        val rhPowerendtime: String,
        @SerializedName("rhPowerstarttime")
        val rhPowerstarttime: String
) {

        data class Household(
                @SerializedName("hId")
                val hId: String,
                @SerializedName("roomId")
                val roomId: String
        )

}
