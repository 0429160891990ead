/*
 * Gson-mapped city name paired with a mutable list of community entries.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceCityCommunity(
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("communitys")
    val communitys:MutableList<UNServiceCommunity>
)
