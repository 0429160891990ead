/*
 * Gson-mapped navigation settings: a list of icons plus selected and unselected colour strings,
 * either of which may be null.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class NavigationListData(
    @SerializedName("navigationRelList")
    val navigationRelList: List<UNServiceAPIDynamicIcons>,
    @SerializedName("selectedColor")
    val selectedColor: String?,
    @SerializedName("unselectedColor")
    val unselectedColor: String?
)
