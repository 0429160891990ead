/*
 * Callback contract reporting an optional error message together with an optional UNAccessFamily
 * result.
 */
package com.brirolor.meiguanggong.pages.family

import com.brirolor.meiguanggong.database.entity.UNAccessFamily

interface UNAddRoomHouseDataCallBack {
    fun roomHouseCallBack(errorMessage: String?,roomHouse: UNAccessFamily?)
}
