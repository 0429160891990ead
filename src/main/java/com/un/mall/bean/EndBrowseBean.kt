/*
 * Gson-mapped immutable record of an integer flag, a task source string and a task record id.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

data class EndBrowseBean(@SerializedName("flag") val flag:Int,
                         @SerializedName("taskSource") val taskSource:String,
                         @SerializedName("taskRecordId") val taskRecordId:String)
