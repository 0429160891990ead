/*
 * Unit node below a community's cs list, with rooms and equipment as its child lists. csCoId and
 * csParentid are kept as strings, not linked objects.
 */
package com.brirolor.meiguanggong.request.bean

class UNServiceAPIUnit() {
    var csId: String? = null
    var csName: String? = null
    var csFullname: String? = null
    var csCoId: String? = null
    var csParentid: String? = null
    var csCreator: String? = null
    var csLastmodifytime: String? = null
    var csIslast: String? = null
    var rooms: List<UNServiceAPIRoom>? = null
    var equipment: List<UNServiceAPIEquipment>? = null

}
