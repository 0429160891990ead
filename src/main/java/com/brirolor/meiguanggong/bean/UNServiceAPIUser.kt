/*
 * Gson model of a user response carrying a token, a websocket address, a household record,
 * community and review lists, and integer flags. The nested houser class holds the resident
 * profile, and its face image arrives encrypted in faceData; hRkeFaceimg decrypts it on read and
 * does not store the result. Non-null fields carry defaults that stand when the key is absent,
 * e.g. do-not-disturb on from "20:00" to "7:00".
 */
package com.brirolor.meiguanggong.bean

import com.google.gson.annotations.SerializedName
import com.un.encrypt.EncryptionAndDecryption

/**
 * isShowNoviceGuide and hasPwd are nullable Int, while the other flags default to 0, so code
 * reading them must handle null apart from 0.
 */
class UNServiceAPIUser {
    /**
     * Token
     */
    @SerializedName("token")
    var token: String? = null

    /**
     * websocket地址
     */
    @SerializedName("wsUrl")
    var wsUrl: String? = null

    /**
     *
     * 住户信息
     */
    @SerializedName("house")
    var house: UNServiceAPIHouser? = null

    /**
     * 注册认证中的小区列表
     */
    @SerializedName("community")
    var community: List<UNServiceAPICommunity>? = null

    /**
     * 是否显示更新密码收藏
     */
    @SerializedName("isShowUpdatePwd")
    var isShowUpdatePwd: Int = 0

    /**
     * 1:用户中心二维码扫描;0：隐藏（门禁管理显示其他入口）
     */
    @SerializedName("qrCodeScanEnable")
    var qrCodeScanEnable: Int = 0

    /**
     * 审核小区列表
     */
    @SerializedName("reviewList")
    var reviewList: List<UNServiceVerifyInfos>? = null


    /**
     * 1: 首次登录, 显示用户须知
     */
    @SerializedName("isShowNoviceGuide")
    var isShowNoviceGuide: Int ?= null


    /**
     * 门禁码可用状态,true则可用；false不可用，引导跳转至修改门禁码页面进行设置
     */
    @SerializedName("hasPwd")
    var hasPwd: Int ?= null

    /**
     * Nested rather than inner, so Gson can build it without an outer UNServiceAPIUser instance.
     */
    class UNServiceAPIHouser {

        /**
         * hId
         */
        @SerializedName("hId")
        var hId: String? = null

        /**
         * 住户名称
         */
        @SerializedName("hName")
        var hName: String? = null

        /**
         * 实名认证手机号码
         */
        @SerializedName("hMobile")
        var hMobile: String? = null

        /**
         * 头像
         */
        @SerializedName("hHeadimage")
        var hHeadimage: String? = null

        /**
         * 昵称
         */
        @SerializedName("hNickname")
        var hNickname: String? = null

        /**
         * 头像base64
         */
        val hRkeFaceimg: String?
            get() {
                // This property has no backing field and no @SerializedName, so Gson neither reads
                // nor writes it, and each access decrypts faceData again.
                return faceData?.run {
                    // run passes faceData in as this, and the decrypt result becomes the getter's
                    // value; a null faceData skips the call and yields null.
                    EncryptionAndDecryption.imageDecrypt(this)
                }
            }

        /**
         * 头像的加密base64
         */
        @SerializedName("faceData")
        var faceData: String? = null

        /**
         * 是否免感应模式
         */
        @SerializedName("nonInductive")
        var nonInductive: Int = 0

        /**
         * 个性签名
         */
        @SerializedName("hSignature")
        var hSignature: String? = null

        /**
         * 健康码
         */
        @SerializedName("healthCode")
        var healthCode: Int = 0

        /**
         * 健康码类型,1：绿码；2：黄码；3：红码；4：灰码；5：异常
         */
        @SerializedName("houseType")
        var houseType: Int = 0

        /**
         * 健康码正常规则
         */
        @SerializedName("healthNormal")
        var healthNormal: Int = 0

        /**
         * 是否开启勿扰 1开启 0关闭
         */
        @SerializedName("isDisturd")
        var isDisturd: Int = 1

        /**
         * 开始时间
         */
        @SerializedName("disturdStartTime")
        var disturdStartTime: String = "20:00"

        /**
         * 结束时间
         */
        @SerializedName("disturdEndTime")
        var disturdEndTime: String = "7:00"

        /**
         * 健康码提示
         */
        @SerializedName("healthToast")
        var healthToast: String = ""

        /**
         * 60岁以上免密指模式标志： 0：不是；1：是
         */
        @SerializedName("isAboveSixty")
        var isAboveSixty: Int = 0

        /**
         * 广告是否展示 true : 可以展示 false 不展示
         */
        @SerializedName("adShowState")
        var adShowState: Boolean = true

    }

}
