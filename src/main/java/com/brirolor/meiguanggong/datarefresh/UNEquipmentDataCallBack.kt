/*
 * Callback carrying an optional error message and a nullable equipment list.
 */
package com.brirolor.meiguanggong.datarefresh

import com.brirolor.meiguanggong.database.entity.UNAccessEquipment

interface UNEquipmentDataCallBack {
    fun equipmentsCallBack(errorMessage: String?, equipments: List<UNAccessEquipment>?)
}
