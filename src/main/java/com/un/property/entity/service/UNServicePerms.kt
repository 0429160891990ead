/*
 * Gson maps a JSON menu permission tree into these nodes.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

/**
 * Children reuse this type, so menus nest to any depth.
 */
data class UNServicePerms(
    @SerializedName("menuId") val menuId: String,
    @SerializedName("menuName") val menuName: String,
    @SerializedName("perms") val perms: String,
    @SerializedName("visible") val visible: Boolean,
    @SerializedName("children") val children: List<UNServicePerms>
)
