/*
 * Gson model for a service area record. Each property is filled from the JSON key named in its
 * @SerializedName annotation. Every property is nullable.
 */
package com.un.property.entity

import com.google.gson.annotations.SerializedName

data class UNServiceArea(
    @SerializedName("cityCode")
    var cityCode: String?,
    @SerializedName("createBy")
    var createBy: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("creator")
    var creator: String?,
    @SerializedName("dataScope")
    var dataScope: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("islastlevel")
    var islastlevel: String?,
    @SerializedName("lastmodifytime")
    var lastmodifytime: String?,
    @SerializedName("level")
    var level: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("parentid")
    var parentid: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("searchValue")
    var searchValue: String?,
    @SerializedName("updateBy")
    var updateBy: String?,
    @SerializedName("updateTime")
    var updateTime: String?
)
