/*
 * Role entry for display, made Serializable so Java serialization can write it; index starts at 0
 * and selected starts at true.
 */
package com.un.property.entity.data

import java.io.Serializable

class RoleShowData : Serializable {
    var deptName: String? = null
    var coId: String? = null
    var deptId: String? = null
    var roleId: String? = null
    var roleName: String? = null
    var coName: String? = null
    var cityName: String? = null
    var index = 0
    var selected = true
}
