/*
 * Gson-mapped immutable pair of a main image string and an id.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class ChiTuMaDataBean(@SerializedName("mainImg")val mainImg:String,
                           @SerializedName("id")val id:String
                           )
