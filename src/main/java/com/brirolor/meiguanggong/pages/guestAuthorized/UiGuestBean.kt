/*
 * Mutable holder for one guest shown in the UI, keeping raw nullable start and end times beside
 * their display strings.
 */
package com.brirolor.meiguanggong.pages.guestAuthorized

class UiGuestBean {
    var roomId: String? = null
    var startTime: Int? = null
    var endTime: Int? = null
    var userName: String = ""
    var roomName: String = ""
    var startTimeString: String = ""
    var endTimeString: String = ""
    var password:String=""
}
