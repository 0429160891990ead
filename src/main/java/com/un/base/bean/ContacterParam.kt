/*
 * Holds one contact's details as mutable properties that Gson maps to and from the JSON keys named
 * by each @SerializedName. Every property starts as null except mobilePhoneNumber, which starts as
 * an empty list so numbers can be added without a null check. Address data comes in three parallel
 * groups (work, home and an unprefixed group), plus a single free-form address string.
 */
package com.un.base.bean

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ContacterParam {
    @SerializedName("id")
    var id: String? = null //ID

    @SerializedName("firstName")
    var firstName: String? = null //客户输入的名

    @SerializedName("lastName")
    var lastName: String? = null //客户输入的姓

    @SerializedName("nickName")
    var nickName: String? = null // 昵称

    @SerializedName("middleName")
    var middleName: String? = null //中间名

    @SerializedName("title")
    var title: String? = null //称号

    /**
     * This is the only list field, so one contact can carry several mobile numbers, while each
     * other phone and fax field holds a single string.
     */
    @SerializedName("mobilePhoneNumber")
    var mobilePhoneNumber: ArrayList<String> = ArrayList() // 手机号

    @SerializedName("homePhoneNumber")
    var homePhoneNumber: String? = null //家庭电话号码

    @SerializedName("workFaxNumber")
    var workFaxNumber: String? = null //工作传真

    @SerializedName("homeFaxNumber")
    var homeFaxNumber: String? = null // 家庭传真

    @SerializedName("workPhoneNumber")
    var workPhoneNumber: String? = null // 工作电话

    // 微信号
    @SerializedName("weChatNumber")
    var weChatNumber: String? = null

    @SerializedName("hostNumber")
    var hostNumber: String? = null

    @SerializedName("remark")
    var remark: String? = null

    @SerializedName("company")
    var company: String? = null // 公司

    @SerializedName("email")
    var email: String? = null // 邮箱

    /**
     * Holds a decoded in-memory image rather than a string, unlike every other property here.
     */
    @SerializedName("photoBitmap")
    var photoBitmap: Bitmap? = null

    @SerializedName("workAddressStreet")
    var workAddressStreet: String? = null // 街道

    @SerializedName("workAddressCity")
    var workAddressCity: String? = null // 工作地址城市

    @SerializedName("workAddressPostalCode")
    var workAddressPostalCode: String? = null // 邮编

    @SerializedName("workAddressState")
    var workAddressState: String? = null // 州（如澳大利亚）

    @SerializedName("workAddressCountry")
    var workAddressCountry: String? = null //国家

    @SerializedName("homeAddressStreet")
    var homeAddressStreet: String? = null // 家庭地址街道

    @SerializedName("homeAddressCity")
    var homeAddressCity: String? = null //家庭地址城市

    @SerializedName("homeAddressPostalCode")
    var homeAddressPostalCode: String? = null // 家庭地址邮政编码

    @SerializedName("homeAddressState")
    var homeAddressState: String? = null // 州（如澳大利亚）

    @SerializedName("homeAddressCountry")
    var homeAddressCountry: String? = null //国家

    /**
     * This unprefixed address group is separate from the work and home groups above, and address
     * below holds the whole address as one string.
     */
    @SerializedName("addressStreet")
    var addressStreet: String? = null //地址

    @SerializedName("addressState")
    var addressState: String? = null // 州（如澳大利亚）

    @SerializedName("addressCity")
    var addressCity: String? = null // 城市

    @SerializedName("addressPostalCode")
    var addressPostalCode: String? = null // 邮政编码

    @SerializedName("addressCountry")
    var addressCountry: String? = null //国家

    @SerializedName("address")
    var address: String? = null // 地址

    @SerializedName("organization")
    var organization: String? = null // 部门

    @SerializedName("url")
    var url: String? = null // 网址

    /**
     * Kept as a plain string; this class applies no date format or parsing.
     */
    @SerializedName("birthday")
    var birthday: String? = null //生日
}
