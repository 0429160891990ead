/*
 * Holds one task entry that Gson maps from JSON, with each property bound by @SerializedName to a
 * key of the same name. The companion adds four string constants for sorting, labelled all, my,
 * near and price.
 */
package com.un.receivingOrders.http.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties without calling this constructor. A key missing from the JSON leaves
 * a String property null despite its non-null type, and leaves an Int property 0.
 */
data class Orders(
    @SerializedName("distance")
    val distance: Int,
    /**
     * 小区名字
     */
    @SerializedName("taskCommunityName")
    val taskCommunityName: String,
    /**
     * 小区id
     */
    @SerializedName("taskCommunityId")
    val taskCommunityId: String,
    /**
     * 任务id
     */
    @SerializedName("taskListId")
    val taskListId: String,
    /**
     * 任务编号
     */
    @SerializedName("taskOrderNum")
    val taskOrderNum: String,
    /**
     * 任务金额
     */
    @SerializedName("totalAmount")
    val totalAmount: String,
    @SerializedName("taskUrl")
    val taskUrl: String,
    @SerializedName("taskDesc")
    val taskDesc: String,
    /**
     * 提交数量
     */
    @SerializedName("completeScreenNum")
    val completeScreenNum: Int,
    /**
     * 截图数量
     */
    @SerializedName("totalScreenNum")
    val totalScreenNum: Int,
    @SerializedName("taskStatus")
    val taskStatus: Int,
    @SerializedName("isWork")
    val isWork: Int
) {
    /**
     * const val makes each value a compile-time constant inlined at every use.
     */
    companion object {
        //全部
        const val SORT_ALL = "all"

        //我的
        const val SORT_MY = "my"

        //附近
        const val SORT_NEAR = "near"

        //价格
        const val SORT_PRICE = "price"
    }
}
