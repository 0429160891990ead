/*
 * Wraps a total count and a list of UNAPIChiTuMaData items parsed by Gson.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class UNAPIDisChiTuMa(
    @SerializedName("total")
    val total: Int,
    @SerializedName("data") val data: List<UNAPIChiTuMaData>?,
)
