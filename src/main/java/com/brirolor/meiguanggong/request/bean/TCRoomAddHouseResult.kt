/*
 * Response wrapper holding one TCServiceAPIRoomHouseInfo under Data, null when absent.
 */
package com.brirolor.meiguanggong.request.bean

import com.brirolor.meiguanggong.request.TCBaseResult

class TCRoomAddHouseResult: TCBaseResult() {
    val Data: TCServiceAPIRoomHouseInfo ?= null
}
