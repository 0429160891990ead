/*
 * Household member listed under a room's houses. All eight fields are nullable strings, so absent
 * values stay null.
 */
package com.brirolor.meiguanggong.request.bean

class UNServiceAPIFamily {
    var hId: String? = null
    var hName: String? = null
    var hMobile: String? = null
    var hRegmethod: String? = null
    var hLastmodifytime: String? = null
    var hHeadImage: String? = null
    var hTalkaccount: String? = null
    var hTalkpassword: String? = null

}
