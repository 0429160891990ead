/*
 * Submit response mapped by Gson: status plus optional errList of Complete entries.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

data class SubmitOrderResult(
    @SerializedName("status")
    val status: String,
    @SerializedName("errList")
    val errList:List<SubmitOrderBean.Complete>?
)
