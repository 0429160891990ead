package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 地区和小区信息
 */
class UNServiceCommunityLocationData(
    @SerializedName("coLat")
    val coLat: Double,
    @SerializedName("coLng")
    val coLng: Double,
    @SerializedName("coId")
    val coId: String,
    @SerializedName("coName")
    val coName: String,
    @SerializedName("areaId")
    val areaId: String,
    @SerializedName("areaName")
    val areaName: String
)
