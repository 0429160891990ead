package com.brirolor.meiguanggong.request.bean

import com.brirolor.meiguanggong.request.TCBaseResult

/**
 * Household list response; Data stays null when nothing is set.
 */
class TCRoomHouseResult: TCBaseResult() {
    val Data: List<TCServiceAPIRoomHouse> ?= null

}
