/*
 * Equipment record carried inside a unit's equipment list. Every field, including the passwords
 * and volume, is a nullable string, and ststemPwd shares its name with UNAccessEquipment.
 */
package com.brirolor.meiguanggong.request.bean

class UNServiceAPIEquipment {
    var eqAutoid: String? = null
    var eqNum: String? = null
    var eqCommunityid: String? = null
    var eqName: String? = null
    var eqIp: String? = null
    var eqSharepwd: String? = null
    var eqTalkname: String? = null
    var eqTalkpwd: String? = null
    var eqUserpwd: String? = null
    var eqVolume: String? = null
    var ststemPwd: String? = null

}
