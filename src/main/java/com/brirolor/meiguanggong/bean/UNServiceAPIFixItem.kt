/*
 * Gson-parsed selectable item whose id, name and url start as empty strings and whose choosed flag
 * starts false.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

class UNServiceAPIFixItem {

    @SerializedName("choosed")
    var choosed: Boolean = false
    @SerializedName("id")
    var id: String = ""
    @SerializedName("name")
    var name: String = ""
    @SerializedName("url")
    var url: String = ""
}
