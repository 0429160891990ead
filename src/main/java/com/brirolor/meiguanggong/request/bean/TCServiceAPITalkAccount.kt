package com.brirolor.meiguanggong.request.bean

/**
 * Talk account pair; both Account and PassWord start null until assigned.
 */
class TCServiceAPITalkAccount {
    var Account: String? = null
    var PassWord: String? = null
}
