/*
 * Mutable holder that pairs a room or verification record with its type, status, name and ids.
 * Every field is nullable except isWiseCol, which defaults to false.
 */
package com.brirolor.meiguanggong.pages.main2

import com.brirolor.meiguanggong.bean.UNServiceAPIRoom
import com.brirolor.meiguanggong.database.entity.UNAccessVerifyInfo

class MainRoomModel {
    var type: Int? = null
    var room: UNServiceAPIRoom? = null
    var name: String? = null
    var id: String? = null
    var coId: String? = null
    var status: Int? = null
    var verifyInfo: UNAccessVerifyInfo? = null
    var isWiseCol: Boolean = false
}
