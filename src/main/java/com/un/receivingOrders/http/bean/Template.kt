/*
 * Describes one template element as Gson reads it from JSON, keyed by elementId and carrying the
 * same templateId key that Task has.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

data class Template(
    @SerializedName("elementId") val elementId: String,
    @SerializedName("elementName") val elementName: String,
    @SerializedName("elementPosition") val elementPosition: Int,
    @SerializedName("elementType") val elementType: Int,
    @SerializedName("elementUrl") val elementUrl: String,
    @SerializedName("elementFirst") val elementFirst: String,
    @SerializedName("templateId") val templateId: String
)
