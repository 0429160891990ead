/*
 * Gson-mapped pair of non-null strings with no defaults.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class StartBrowsBean(
    @SerializedName("taskId")
    val taskId: String,
    @SerializedName("taskSource")
    val taskSource: String
)
