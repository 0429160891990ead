/*
 * Gson request body with one required string field, sent under the key mobile.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class QueryUserBasicInfoData(
    @SerializedName("mobile")
    val mobile: String
)
