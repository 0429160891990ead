/*
 * Request body for grabbingOrders, serialized as a single taskId field.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

data class GrabbingOrdersRequestBean(
    @SerializedName("taskId") val taskId: String
)
