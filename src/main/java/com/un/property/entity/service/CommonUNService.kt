/*
 * Gson maps the JSON keys total and list onto this generic wrapper.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class CommonUNService<T>(
        @SerializedName("total")
        val total: Int,
        @SerializedName("list")
        val list:List<T>
)
