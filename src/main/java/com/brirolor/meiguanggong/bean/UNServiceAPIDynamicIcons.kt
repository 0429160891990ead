/*
 * Gson-mapped entry for one dynamic icon, pairing a display name with selected and unselected icon
 * strings, a type code and an optional url.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Each constructor argument binds to the JSON key named in its annotation; only url is declared
 * nullable.
 */
class UNServiceAPIDynamicIcons(@SerializedName("name")
                                    val name:String,
                                    @SerializedName("iconSelect")
                                    val iconSelect:String,
                                    @SerializedName("iconUnselect")
                                    val iconUnselect:String,
                                    @SerializedName("type")
                                    val type:Int,
                                    @SerializedName("url")
                                    val url:String?){

}
