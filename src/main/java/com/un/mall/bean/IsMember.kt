/*
 * Gson-mapped membership record: memberId may be null, and status is an Int code.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class IsMember(
        @SerializedName("memberId")
        var memberId: String?,
        @SerializedName("status")
        var status: Int
)
