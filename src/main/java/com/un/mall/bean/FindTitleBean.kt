/*
 * Holds a title entry filled by Gson, with every field nullable and null by default.
 */
package com.un.mall.bean

import com.google.gson.annotations.SerializedName

class FindTitleBean {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * Colors stay as raw strings here; nothing parses them.
     */
    @SerializedName("selectedColor")
    var selectedColor: String? = null

    @SerializedName("unSelectedColor")
    var unSelectedColor: String? = null
}
