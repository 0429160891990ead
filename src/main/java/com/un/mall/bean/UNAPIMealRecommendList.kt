/*
 * Wraps one paged JSON response of meal recommendations. The total, page, size and current
 * counters sit beside list, whose entries Gson builds as UNAPIMealRecommend.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class UNAPIMealRecommendList(
    @SerializedName("total")
    val total:Int,
    @SerializedName("page")
    val page:Int,
    @SerializedName("size")
    val size:Int,
    @SerializedName("current")
    val current:Int,
    @SerializedName("list")
    val list:List<UNAPIMealRecommend>?
)
