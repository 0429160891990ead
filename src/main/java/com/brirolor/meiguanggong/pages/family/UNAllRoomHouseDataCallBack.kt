/*
 * Callback contract with a single parameterless method that carries no result data, only a
 * completion signal.
 */
package com.brirolor.meiguanggong.pages.family

interface UNAllRoomHouseDataCallBack {
    fun fetchAllRoomHousesCompletion()
}
