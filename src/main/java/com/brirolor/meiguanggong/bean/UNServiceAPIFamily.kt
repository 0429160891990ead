/*
 * Holds one household member record parsed with Gson, each property bound by @SerializedName to
 * the JSON key of the same name. Strings stay null and the Int flags stay 0 when their keys are
 * absent.
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable allows Java serialization of instances, because every field is a
 * String or an Int.
 */
class UNServiceAPIFamily : Serializable {

    @SerializedName("hId")
    var hId: String? = null//用户id
    @SerializedName("hName")
    var hName: String? = null//名称
    @SerializedName("hMobile")
    var hMobile: String? = null//手机号
    @SerializedName("hHeadimage")
    var hHeadimage: String? = null//头像
    @SerializedName("rhIshouseholder")
    var rhIshouseholder: Int = 0
    @SerializedName("rhIsDefaultSip")
    var rhIsDefaultSip: Int = 0
    @SerializedName("hLogintype")
    var hLogintype: Int = 0
    @SerializedName("sort")
    var sort: Int = 0//用做排序
}
