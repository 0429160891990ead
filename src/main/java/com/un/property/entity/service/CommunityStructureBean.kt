/*
 * Gson reads the JSON key csId into id; isRoom arrives as an integer, not a boolean.
 */
package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

data class CommunityStructureBean(
        @SerializedName("csId")
        val id:String,
        @SerializedName("csName")
        val csName:String,
        @SerializedName("isRoom")
        val isRoom:Int
)
