/*
 * Community record at the top of a nested tree. Its cs list holds units, and each unit in turn
 * holds rooms and equipment.
 */
package com.brirolor.meiguanggong.request.bean

class UNServiceAPICommunity {
    var coAddress: String? = null
    var coId: String? = null
    var coLat: String? = null
    var coLng: String? = null
    var coName: String? = null
    var coStdaddress: String? = null
    var coTel: String? = null
    var cs: List<UNServiceAPIUnit>? = null
}
