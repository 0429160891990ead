package com.brirolor.meiguanggong.request.bean

/**
 * Household member record; IsHouseHolder starts false unless it is set.
 */
class TCServiceAPIRoomHouse {
    var ID: String? = null
    var Name: String? = null
    var Mobile: String? = null
    var RegMethod: String? = null
    var TalkAccount: String? = null
    var TalkPassword: String? = null
    var LastModifyTime: String? = null
    var IsHouseHolder: Boolean = false
}
