/*
 * Groups two Gson-mapped icon lists, alongside a constant naming a cache key.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

const val KEY_HONE_ICON_CACHE = "homeIconCache"

class HomeIconData : Serializable {
    /**
     * The JSON key masterIconList fills the property featureIconList.
     */
    @SerializedName("masterIconList")
    var featureIconList: List<FeatureIconData>? = null

    @SerializedName("openDoorIconList")
    var openDoorIconList: List<OpenDoorIconData>? = null
}
