/*
 * Gson-mapped item whose image url, title and link may be null.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class UNAPIChiTuMaData(
        @SerializedName("imgUrl")
        val imgUrl: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("id")
        val id: Int,
        //跳转url
        @SerializedName("linkUrl")
        val linkUrl: String?

)
