/*
 * Room node in the community tree, held in a unit's rooms list, with its household members in
 * houses.
 */
package com.brirolor.meiguanggong.request.bean

/**
 * 获取房间信息
 */
class UNServiceAPIRoom {
    var rId: String? = null
    var rCsId: String? = null
    var rCoId: String? = null
    var rName: String? = null
    var rLastmodifytime: String? = null
    var rCreator: String? = null
    var rhPhonetalkable: String? = null
    var rhIsvideocall: String? = null
    /**
     * A non-null Int starting at 0, unlike the string flags above it.
     */
    var rhIshouseholder: Int = 0
    var houses: List<UNServiceAPIFamily>? = null

}
