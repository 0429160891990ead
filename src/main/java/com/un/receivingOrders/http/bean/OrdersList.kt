package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

/**
 * 任务列表
 */
class OrdersList(
    @SerializedName("list")
    val list: List<Orders>,// [] 表示数组
    @SerializedName("current")
    val current: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int
)
