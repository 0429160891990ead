/*
 * Groups one task's detail payload from JSON: the task, its completed entries and the templates
 * still open for submission.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

data class OrdersDetails(
    /**
     * 已完成任务列表
     */
    @SerializedName("complete")
    val complete: List<com.un.receivingOrders.http.bean.Complete>,
    /**
     * 任务
     */
    @SerializedName("task")
    val task: com.un.receivingOrders.http.bean.Task,
    /**
     * 可提交的任务列表
     */
    @SerializedName("template")
    val template: List<com.un.receivingOrders.http.bean.Template>
)
