/*
 * Describes one department record as Gson maps it from JSON, including audit fields, contact
 * details and tree links through parentId, ancestors and children.
 */
package com.un.property.entity

import com.google.gson.annotations.SerializedName

/**
 * deptId is the only numeric field, while parentId and orderNum stay String?, so matching a parent
 * to a deptId needs a conversion. Any field may be null when its key is missing. children holds
 * strings, not nested UNServiceDept objects.
 */
data class UNServiceDept(
    @SerializedName("ancestors")
    var ancestors: String?,
    @SerializedName("children")
    var children: List<String>?,
    @SerializedName("createBy")
    var createBy: String?,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("dataScope")
    var dataScope: String?,
    @SerializedName("delFlag")
    var delFlag: String?,
    @SerializedName("deptId")
    var deptId: Int?,
    @SerializedName("deptName")
    var deptName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("leader")
    var leader: String?,
    @SerializedName("orderNum")
    var orderNum: String?,
    @SerializedName("parentId")
    var parentId: String?,
    @SerializedName("parentName")
    var parentName: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("searchValue")
    var searchValue: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("updateBy")
    var updateBy: String?,
    @SerializedName("updateTime")
    var updateTime: String?
)
