package com.brirolor.meiguanggong.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class HouseVerifyData : Serializable {
    var areaId: String? = null//分期id
    var areaName: String? = null//分期
    var buildId: String? = null//栋id
    var buildName: String? = null//栋
    var unitId: String? = null//单元id
    var unitName: String? = null//单元
    var roomId: String? = null//房间id
    var roomName: String? = null//房间

    var coId: String? = null
    var coName: String? = null

    var id: String? = null//审核id
    /**
     * Defaults to 0 when absent.
     */
    var status = 0//审核状态
    var hId: String? = null //用户id
    var hName: String? = null //姓名
    /**
     * Defaults to 1 when absent.
     */
    var hGender = 1//性别
    var hType = 0
    var hIdentityType = 0//证件类型
    var hIdentityNo: String? = null//证件号码
    var idCardPos: String? = null//人像面
    var idCardObv: String? = null//国徽面
    var hEvidence: String? = null//住户凭证
    var remark: String? = null//申请描述
    var creator: String? = null//创建者Id
    var reviewFamilyList: List<VerifyFamilyData>? = null//关联家庭成员

    /**
     * Also kept, so nested family-member keys survive shrinking.
     */
    @Keep
    class VerifyFamilyData : Serializable {
        var houseName: String? = null//家庭成员姓名
        var hIdentityno: String? = null//家庭成员证件号码
        var roomId: String? = null//房间id
        var housePhone: String? = null//家庭成员电话
        var hGender = 1//家庭成员性别
        var idType = 0//家庭成员证件类型
    }
}
