/*
 * One selectable list entry with an id, a name, a selection flag and a hierarchy level, which
 * defaults to NONE.
 */
package com.brirolor.meiguanggong.pages.addRoom

class CoBean {
    var beanId:String? = null
    var beanName:String? = null
    var isSelected = false
    var structureType:StructureType = StructureType.NONE

    enum class StructureType{
        NONE,
        DONG,
        UNIT,
        ROOM
    }
}
