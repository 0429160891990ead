/*
 * Groups one equipment record, its list of rooms and one unit, all nullable and null until set.
 */
package com.brirolor.meiguanggong.bean

import com.brirolor.meiguanggong.database.entity.Equipment
import com.brirolor.meiguanggong.database.entity.Room
import com.brirolor.meiguanggong.database.entity.Unit

class InitDataBean {
    var equipment: Equipment? = null
    var rooms: List<Room>? = null
    var cs: Unit? = null
}
