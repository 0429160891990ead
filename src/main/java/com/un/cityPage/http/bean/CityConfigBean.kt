/*
 * Gson model for one entry of the city navigation config list. Each property maps to the JSON key
 * of the same name, and only gdCityCode is declared nullable.
 */
package com.un.cityPage.http.bean

import com.google.gson.annotations.SerializedName

open class CityConfigBean(
    @SerializedName("iconName")
    val iconName: String,
    @SerializedName("textColor")
    val textColor: String,
    @SerializedName("iconImage")
    val iconImage: String,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("gdCityCode")
    val gdCityCode: String?,
    @SerializedName("cityType")
    val cityType: String,
    @SerializedName("cityName")
    val cityName: String
)
