/*
 * Callback carrying an optional error message and a nullable room list.
 */
package com.brirolor.meiguanggong.datarefresh

import com.brirolor.meiguanggong.database.entity.UNAccessRoom

interface UNRoomDataCallBack {
    fun roomsCallBack(errorMessage: String?, rooms: List<UNAccessRoom>?)
}
