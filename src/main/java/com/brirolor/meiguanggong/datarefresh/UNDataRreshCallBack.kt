/*
 * Callback for a refresh result that carries mutable room and equipment lists, or an integer error
 * code and message.
 */
package com.brirolor.meiguanggong.datarefresh

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment
import com.brirolor.meiguanggong.database.entity.UNAccessRoom

interface UNDataRreshCallBack {
    fun dataCallBack(rooms: MutableList<UNAccessRoom>?, equipments: MutableList<UNAccessEquipment>?)
    fun errorCallBack(errorCode: Int, errorMessage: String?)
}
