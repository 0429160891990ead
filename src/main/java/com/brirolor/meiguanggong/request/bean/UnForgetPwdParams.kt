package com.brirolor.meiguanggong.request.bean

/**
 * Body of the password reset: type 1 when the SMS code came from this server, 0 when from the cloud.
 */
class UnForgetPwdParams {
    var mobile: String? = null
    var password: String? = null
    var code: String? = null
    var type: Int = 0
}
