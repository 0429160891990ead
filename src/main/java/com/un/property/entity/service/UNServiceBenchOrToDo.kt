/*
 * Gson-mapped menu entry with icon, titles, route path and id. appCountNum is the only nullable
 * field, and children holds a nested list of UNServicePerms.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceBenchOrToDo(
    @SerializedName("appIcon")
    val appIcon: String,
    @SerializedName("menuName")
    val menuName: String,
    @SerializedName("appMenuTitle")
    val appMenuTitle: String,
    @SerializedName("appCountNum")
    val appCountNum: String?,
    @SerializedName("appPath")
    val appPath: String,
    @SerializedName("menuId")
    val menuId: String,
    @SerializedName("children")
    val children: List<UNServicePerms>
)
