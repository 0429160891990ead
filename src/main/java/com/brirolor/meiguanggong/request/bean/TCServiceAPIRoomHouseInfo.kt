/*
 * Wraps a single TCServiceAPIRoomHouse under the key house, null when absent.
 */
package com.brirolor.meiguanggong.request.bean

class TCServiceAPIRoomHouseInfo {
    val house : TCServiceAPIRoomHouse ?= null
}
