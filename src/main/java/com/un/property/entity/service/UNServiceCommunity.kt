/*
 * Gson-mapped community with id, name, address and city name, the element type listed inside
 * UNServiceCityCommunity.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceCommunity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("cityName")
    val cityName: String,
)
