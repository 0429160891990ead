/*
 * Gson maps a user's name, optional avatar and role assignments from JSON.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class UNServiceUserDeptAndRole(
    @SerializedName("userName") val userName: String,
    @SerializedName("roles") val roles: List<UNServiceUserRole>,
    @SerializedName("avatar") val avatar: String?
)
