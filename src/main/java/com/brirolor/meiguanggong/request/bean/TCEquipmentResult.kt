package com.brirolor.meiguanggong.request.bean

import com.brirolor.meiguanggong.request.TCBaseResult

/**
 * Equipment list response; Data stays null when nothing is set.
 */
class TCEquipmentResult : TCBaseResult() {
    val Data: List<TCServiceAPIEquipment> ?= null
}
