/*
 * Models Gson-read banner data: a range id and name, a company id, and a nullable list of nested
 * banner items.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

//首页Banner的数据
class HomeBannerData {

    /**
     * Each item field is nullable and stays null when its key is absent from the JSON.
     */
    class BannerItem {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("picture")
        var picture: String? = null

        @SerializedName("url")
        var url: String? = null

        @SerializedName("bannerType")
        var bannerType: String? = null
    }

    @SerializedName("ranges")
    var ranges :String? = null

    @SerializedName("rangesName")
    var rangesName :String? = null

    @SerializedName("appBannerRelList")
    var appBannerRelList: List<BannerItem>? = null

    /**
     * Unlike its siblings, coId starts as an empty string, so an absent key leaves it non-null.
     */
    @SerializedName("coId")
    var coId = ""
}
