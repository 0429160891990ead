/*
 * Gson model for a record under a task list, located by building, unit and element, with file,
 * status and time fields. SerializedName binds each property to its JSON key, so renaming a Kotlin
 * property does not change the wire format.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Only fileType, fileUrl and taskListCompleteId are nullable, and every other field is declared
 * non-null.
 */
data class Complete(
    @SerializedName("buildId") val buildId: String,
    @SerializedName("buildName") val buildName: String,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("elementId") val elementId: String,
    @SerializedName("elementName") val elementName: String,
    @SerializedName("failedDesc") val failedDesc: String,
    @SerializedName("fileIndex") val fileIndex: Int,
    @SerializedName("filePosition") val filePosition: Int,
    @SerializedName("fileType") val fileType: Int?,
    @SerializedName("fileUrl") val fileUrl: String?,
    @SerializedName("firstPageUrl") val firstPageUrl: String,
    @SerializedName("taskListCompleteId") val taskListCompleteId: String?,
    @SerializedName("taskListId") val taskListId: String,
    @SerializedName("taskStatus") val taskStatus: Int,
    @SerializedName("unitId") val unitId: String,
    @SerializedName("unitIndex") val unitIndex: Int,
    @SerializedName("unitName") val unitName: String,
    @SerializedName("updateTime") val updateTime: String
)
