package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Description: 地区和小区信息
 */
class UNServiceCommunityData(
    @SerializedName("coId")
    val coId: String,
    @SerializedName("coName")
    val coName: String,
    @SerializedName("cityId")
    val cityId: String,
    @SerializedName("cityName")
    val cityName: String,
    @SerializedName("areaId")
    val areaId: String,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("provinceId")
    val provinceId: String,
    @SerializedName("provinceName")
    val provinceName: String,
    @SerializedName("coAddress")
    val coAddress: String
)
