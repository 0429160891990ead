package com.brirolor.meiguanggong.datarefresh

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom

/**
 * Delivers refreshed rooms and equipments, or an error code with message.
 */
interface UNDataRreshCallBack {
    fun dataCallBack(rooms: List<UNAccessRoom>, equipments: List<UNAccessEquipment>)
    fun errorCallBack(errorCode: Int, errorMessage: String)
}
