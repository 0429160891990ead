package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName

/**
 * *人脸进门开关状态:0:关闭,1:开启 int required
 * *公共密码:0:关闭,1:开启 int required
 * *呼叫物业开关:0:关闭,1:开启 int required
 * *住户无感:0:关闭,1:开启 int required
 * *视频开门:0:关闭,1:开启 int required
 * *住户姓名是否必填:0:选填,1:必填 int required
 * *联系电话是否必填:0:选填,1:必填 int required
 * *房产证是否必填:0:选填,1:必填 int required
 * *身份证是否必填:0:选填,1:必填 int required
 * *最大门牌房间数量 int required
 * *已有住户最大添加数量 int required
 * *租户最大添加数量 int required
 * *私人密码:0:关闭,1:开启 int required
 * *物业支付状态:0:关闭,1:开启 int required
 */
data class UNServiceAPICommunityConfig constructor(
        @SerializedName("coId")
        val coId: String?,
        @SerializedName("doorFaceOpenStatus")
        val doorFaceOpenStatus: Int,
        @SerializedName("doorPublicPwdStatus")
        val doorPublicPwdStatus: Int,
        @SerializedName("doorPublicPwd")
        val doorPublicPwd: String?,
        @SerializedName("doorCallPropertyStatus")
        val doorCallPropertyStatus: Int,
        @SerializedName("doorCallPropertyPhone")
        val doorCallPropertyPhone: String?,
        @SerializedName("doorNonInductive")
        val doorNonInductive: Int,
        @SerializedName("doorVideoOpendoorStatus")
        val doorVideoOpendoorStatus: Int,
        @SerializedName("appReviewName")
        val appReviewName: Int,
        @SerializedName("appReviewMobile")
        val appReviewMobile: Int,
        @SerializedName("appReviewHouseProperty")
        val appReviewHouseProperty: Int,
        @SerializedName("appReviewIdentityCard")
        val appReviewIdentityCard: Int,
        @SerializedName("houseMaxCount")
        val houseMaxCount: Int,
        @SerializedName("householderAddCount")
        val householderAddCount: Int,
        @SerializedName("tenantryAddCount")
        val tenantryAddCount: Int,
        @SerializedName("privatePwdStatus")
        val privatePwdStatus: Int,
        @SerializedName("appVisitorStatus")
        val appVisitorStatus: Int,
        @SerializedName("findUrl")
        val findUrl: String?,
        @SerializedName("healthCodeSwitch")//健康码开关
        val healthCodeSwitch: Int = 0,
        @SerializedName("propertyPayStatus")
        val propertyPayStatus: Int,
        @SerializedName("propertyPayAccount")
        val propertyPayAccount: String?,
        @SerializedName("isScpCommunity")
        val isScpCommunity:String = "0"//是否智能卡社区,(1:是,0:否)
)
