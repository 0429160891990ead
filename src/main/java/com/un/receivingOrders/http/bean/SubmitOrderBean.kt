/*
 * Gson-mapped request body for submitting an order: a taskListId and upNum alongside a list of
 * Complete entries. Each entry ties a file to an element, optionally within a build and unit.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key in its SerializedName annotation, so renaming a property
 * leaves the wire format unchanged.
 */
data class SubmitOrderBean(
    @SerializedName("completeList")
    val completeList: List<Complete>,
    @SerializedName("taskListId")
    val taskListId: String,
    @SerializedName("upNum")
    val upNum: Int,
) {
    /**
     * Only fileUrl and firstPageUrl are var, so they can be replaced after construction;
     * null-defaulted fields may be omitted when building.
     */
    data class Complete(
        @SerializedName("buildId")
        val buildId: String? = null,
        @SerializedName("buildName")
        val buildName: String? = null,
        @SerializedName("elementId")
        val elementId: String,
        @SerializedName("elementName")
        val elementName: String,
        @SerializedName("fileIndex")
        val fileIndex: Int? = null,
        @SerializedName("filePosition")
        val filePosition: Int,
        @SerializedName("fileType")
        val fileType: Int,
        @SerializedName("fileUrl")
        var fileUrl: String,
        @SerializedName("firstPageUrl")
        var firstPageUrl: String?,
        @SerializedName("taskListCompleteId")
        val taskListCompleteId: String?,
        @SerializedName("unitId")
        val unitId: String? = null,
        @SerializedName("unitIndex")
        val unitIndex: Int? = null,
        @SerializedName("unitName")
        val unitName: String? = null
    )
}
