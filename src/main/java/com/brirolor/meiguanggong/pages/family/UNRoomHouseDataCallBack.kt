/*
 * Callback contract delivering an optional error message and an optional list of
 * TCServiceAPIRoomHouse results.
 */
package com.brirolor.meiguanggong.pages.family

import com.brirolor.meiguanggong.request.bean.TCServiceAPIRoomHouse

interface UNRoomHouseDataCallBack {
    fun roomHousesCallBack(errorMessage: String?,roomHouses: List<TCServiceAPIRoomHouse>?)
}
