/*
 * Describes one home-page header entry as read by Gson: a title, a range and its name, a head
 * picture, and hint text in four languages. It also carries a status, a start time, a deletion
 * flag and a jump target. The nullable jumpType is meant to be compared with the companion
 * constants to choose among jumpUrl, nativePage, or appId with pagePath. Every constructor
 * parameter has a default, so Kotlin also generates a no-argument constructor, and keys missing
 * from the JSON keep those defaults.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy cover all nineteen constructor
 * properties. The jump fields from jumpType onward are val and can only change through copy, while
 * the rest are var.
 */
data class UNServiceAPIHomeHeadData(   //jumpType 1 h5 2原生 3小程序跳转
                                       @SerializedName("id")
                                       var id: String?   = null,
                                       @SerializedName("titile")
                                       var titile: String?     = null,
                                       @SerializedName("ranges")
                                       var ranges: String?        = null,
                                       @SerializedName("rangesName")
                                       var rangesName: String?      = null,
                                       @SerializedName("headPicture")
                                       var headPicture: String?   = null,
                                       @SerializedName("headChineseHint")
                                       var headChineseHint: String? = null,
                                       @SerializedName("headEnglishHint")
                                       var headEnglishHint: String? = null,
                                       @SerializedName("headJapaneseHint")
                                       var headJapaneseHint: String? = null,
                                       @SerializedName("headKoreanHint")
                                       var headKoreanHint: String?   = null,
                                       @SerializedName("status")
                                       var status: Int        = 1,
                                       @SerializedName("startTime")
                                       var startTime: String?    = null,
                                       @SerializedName("isDeleted")
                                       var isDeleted: Int       = 0, //默认未删除
                                       @SerializedName("coId")
                                       var coId: String?         = null,
                                       @SerializedName("jumpType")
                                       val jumpType: Int?         = null,
                                       @SerializedName("nativePage")
                                       val nativePage: String?     = null,
                                       @SerializedName("jumpUrl")
                                       val jumpUrl: String?       = null,
                                       @SerializedName("appId")
                                       val appId: String?         = null,
                                       @SerializedName("pagePath")
                                       val pagePath: String?      = null) {
    // Because jumpType is nullable and defaults to null, an entry without that key matches none of
    // these three values. An unknown number such as 4 matches none of them either.
    companion object {
        const val TYPE_JUMP_H5 = 1
        const val TYPE_JUMP_NATIVE = 2
        const val TYPE_JUMP_APPLET = 3
    }
}
