/*
 * Describes one related entry of a discovery section; Gson maps each field from the JSON key named
 * in its annotation.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class UNAPIDisRelList(
    @SerializedName("id")
    val id: String?,
    @SerializedName("discoveryId") val discoveryId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("orders")
    val orders: Int,
    @SerializedName("type")
    val type: String?)
