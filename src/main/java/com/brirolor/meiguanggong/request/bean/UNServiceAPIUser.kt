/*
 * Holds the platform login response: the token, the websocket address, the communities the
 * resident belongs to, and a nested holder for the resident's own account, intercom and profile
 * fields. Every field is nullable and starts as null, so each must be null-checked before use.
 */
package com.brirolor.meiguanggong.request.bean

/**
 * 平台用户返回实体
 */
class UNServiceAPIUser {
    var community: List<com.brirolor.meiguanggong.bean.UNServiceAPICommunity>? = null // 住户所属的小区列表
    var token: String? = null // pir平台的token
    var wsUrl: String? = null // websocket地址
    var house: UNServiceAPIHouser? = null // pir住户用户信息

    class UNServiceAPIHouser {
        var hAccount: String? = null // 住户账号
        var hTalkaccount: String? = null // 住户对讲名
        var hTalkpassword: String? = null // 住户对讲密码
        var hMobile: String? = null // 住户手机号
        var hNickname: String? = null // 住户登录昵称
        var hId: String? = null // 住户id
        var hName: String? = null // 住户名字
        var hHeadImage: String? = null // 头像
        var hPassword: String? = null // 密码
    }
}
