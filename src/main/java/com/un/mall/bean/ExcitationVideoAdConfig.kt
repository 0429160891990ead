/*
 * Gson maps a task record here; only taskId is declared nullable.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class ExcitationVideoAdConfig(
    @SerializedName("taskId")
    val taskId: String?,
    @SerializedName("taskName")
    val taskName: String,
    @SerializedName("taskSource")
    val taskSource: String
)
