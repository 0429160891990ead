/*
 * Request body for queryCommunityList, serialized under the keys coId and parentCsId.
 */
package com.un.property.http.params

import com.google.gson.annotations.SerializedName

data class CommunityData(
        @SerializedName("coId")
        val coId:String,
        @SerializedName("parentCsId")
        val parentCsId:String
)
