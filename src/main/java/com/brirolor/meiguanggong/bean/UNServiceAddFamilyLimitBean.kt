/*
 * Gson model holding how many more family members may be added.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

data class UNServiceAddFamilyLimitBean (

    /**
     * 可以添加的次数
     */
    @SerializedName("addFamilyCount")
    val addFamilyCount : Int) {

}
