package com.brirolor.meiguanggong.request.bean

import com.brirolor.meiguanggong.request.TCBaseResult

/**
 * Talk info list response; Data stays null when nothing is set.
 */
class TCTalkVideoResult: TCBaseResult() {
    val Data: List<TCServiceAPITalkInfo>? = null

}
