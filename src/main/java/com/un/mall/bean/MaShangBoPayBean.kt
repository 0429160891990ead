/*
 * Two-field payload mapped by Gson: a string id and an Int payType.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class MaShangBoPayBean(@SerializedName("id") val id: String,
                            @SerializedName("payType") val payType: Int)
