package com.un.property.entity.service

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor; Gson uses it, and
 * keys absent from the JSON keep these defaults (face opening enabled, the other non-null switches
 * at 0). Adding a property without a default would remove that constructor, and absent keys would
 * then get null or zero regardless of what is written here. Most switches read 1 as enabled, but
 * houseLimitSwitch is inverted: 0 means on. PwdExpiretime is a code, not a duration; 2 means one
 * hour and 8 means seven days. The nullable properties stay null when the server omits them.
 */
data class CommunityConfigBean(
    @SerializedName(value = "doorFaceOpenStatus")val  doorFaceOpenStatus: Int = 1,/*0 禁用 1 启用*/
    @SerializedName(value = "doorPublicPwdStatus")val  doorPublicPwdStatus: Int = 0,/*动态公共密码开关 0 禁用 1 启用*/
    @SerializedName(value = "doorPublicPwd")val  doorPublicPwd: String? = null,/*门禁默认公共密钥*/
    @SerializedName(value = "doorOpenEncryption")val  doorOpenEncryption: Int? = null,/*开门加密方式 0 不需要加密 1 秘钥加密*/
    @SerializedName(value = "doorCallPropertyStatus")val  doorCallPropertyStatus: Int = 0,/*拨打物业开关 0 禁用 1 启用*/
    @SerializedName(value = "doorCallPropertyPhone")val  doorCallPropertyPhone: String? = null,/*物业号码*/
    @SerializedName(value = "doorPropertyNightWatchStatus")val  doorPropertyNightWatchStatus: Int? = null,/*值班环境配置 0 正常上班时间 1 夜间安防时间*/
    @SerializedName(value = "doorPropertyNightWatchType")val  doorPropertyNightWatchType: Int? = null,/*夜间安防视频显示类型 0全显示 1自适应*/
    @SerializedName(value = "doorVideoOpendoorStatus")val  doorVideoOpendoorStatus: Int? = null,/*视频开门开关 1开启 0 禁用*/
    @SerializedName(value = "saasHouseRequiredName")val  saasHouseRequiredName: Int? = null,/*saas 户主-姓名 1 必填 0非必填*/

    @SerializedName(value = "saasHouseRequiredMobile")val  saasHouseRequiredMobile: Int? = null,/*saas 户主-联系方式  1 必填 0非必填*/
    @SerializedName(value = "saasHouseRequiredType")val  saasHouseRequiredType: Int? = null,/*saas 户主-证件类型  1 必填 0非必填*/
    @SerializedName(value = "saasHouseRequiredExpiretime")val  saasHouseRequiredExpiretime: Int? = null,/*saas 户主-证件有效期   1 必填 0非必填*/
    @SerializedName(value = "saasHouseRequiredFacepic")val  saasHouseRequiredFacepic: Int = 0,/*saas 户主-人脸照片 1 必填 0非必填*/
    @SerializedName(value = "saasHouseRequiredSex")val  saasHouseRequiredSex: Int? = null,/*saas 户主-性别 1 必填 0非必填*/
    @SerializedName(value = "saasHouseRequiredCard")val  saasHouseRequiredCard: Int? = null,/*saas 户主-IC控制卡 1 必填 0非必填*/
    @SerializedName(value = "saasRoomSpecial")val  saasRoomSpecial: Int? = null,/*saas 是否启用特殊房屋类型设置 0 禁用 1启用*/

    @SerializedName(value = "appReviewName")val  appReviewName: Int? = null,/*是否显示昵称审核 0 关闭 1开启*/
    @SerializedName(value = "appReviewMobile")val  appReviewMobile: Int? = null,/*是否显示手机号审核 0 关闭 1开启*/
    @SerializedName(value = "appReviewHouseProperty")val  appReviewHouseProperty: Int? = null,/*是否显示房屋性质审核 0 关闭 1开启*/
    @SerializedName(value = "appReviewIdentityCard")val  appReviewIdentityCard: Int? = null,/*是否显示身份证审核 0 关闭 1开启*/
    @SerializedName(value = "appReviewExpiretime")val  appReviewExpiretime: Int = 0,/*过期时间 0 不限*/
    @SerializedName(value = "appVisitorStatus")val  appVisitorStatus: Int? = null,/*访客开关 1注册 0 未注册*/
    @SerializedName(value = "appVisitorTime")val  appVisitorTime: Long? = null,
    @SerializedName(value = "PwdStatus")val  PwdStatus: Int? = null,/*验证访客二维码过期 0 禁用 1启用*/
    @SerializedName(value = "PwdExpiretime")val  PwdExpiretime: Int? = null,/*二维码过期时间1-12 3~7，1：不启用，2: 1小时，3: 2小时， 4: 3小时，5: 12小时，6: 1天，7: 3天，8: 7天*/
    @SerializedName(value = "houseLimitStatus")val  houseLimitStatus: Int? = null,/*房间限制审核需上传户主IC卡 0 禁用 1启用*/
    @SerializedName(value = "houseLimitSwitch")val  houseLimitSwitch: Int? = null,/*房屋限制开关 0 开 1关*/
    @SerializedName(value = "houseMaxCount")val  houseMaxCount: Int? = null,/*房屋最多可绑定套数*/
    @SerializedName(value = "householderAddCount")val  householderAddCount: Int? = null,/*单户房屋可添加户主数*/
    @SerializedName(value = "tenantryAddCount")val  tenantryAddCount: Int? = null,/*单户房屋可添加租客数*/

)
