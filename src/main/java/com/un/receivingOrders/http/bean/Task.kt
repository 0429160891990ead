/*
 * Holds one task record as Gson parses it from JSON, with each property bound to the key named in
 * its SerializedName annotation and no behaviour beyond data-class equality and copying.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Only four properties are declared nullable, but Gson sets fields by reflection, so a key missing
 * from the JSON can still leave a non-null property null; amounts stay strings and flags stay
 * integers as received.
 */
data class Task(
    @SerializedName("completeScreenNum") val completeScreenNum: Int?,
    @SerializedName("endTime") val endTime: String,
    @SerializedName("houseId") val houseId: String,
    @SerializedName("isSubmit") val isSubmit: Int,
    @SerializedName("startTime") val startTime: String,
    @SerializedName("submitTime") val submitTime: String,
    @SerializedName("taskCommunityId") val taskCommunityId: String,
    @SerializedName("taskCommunityName") val taskCommunityName: String,
    @SerializedName("taskDesc") val taskDesc: String,
    @SerializedName("taskListId") val taskListId: String,
    @SerializedName("taskName") val taskName: String,
    @SerializedName("taskOrderNum") val taskOrderNum: String?,
    @SerializedName("taskStatus") val taskStatus: Int,
    @SerializedName("taskUrl") val taskUrl: String,
    @SerializedName("templateId") val templateId: String,
    @SerializedName("totalAmount") val totalAmount: String,
    @SerializedName("totalScreenNum") val totalScreenNum: Int?,
    @SerializedName("completeAmount") val completeAmount: String?,
    @SerializedName("isWork") val isWork: Int
)
