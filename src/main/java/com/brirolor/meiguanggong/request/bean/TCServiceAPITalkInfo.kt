package com.brirolor.meiguanggong.request.bean

/**
 * Talk info entry; both AccountID and AccountJson are nullable and start null.
 */
class TCServiceAPITalkInfo {
    var AccountID: String? = null
    var AccountJson: String? = null
}
