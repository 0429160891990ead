/*
 * Holds a user's company, department, role and city details; roleCount starts at 1.
 */
package com.un.property.entity.data

class NeedUserData {
    var deptName: String? = null
    var coId: String? = null
    var coName: String? = null
    var roleId: String? = null
    var userName: String? = null
    var avatarUrl: String? = null
    var roleCount = 1
    var deptId: String? = null
    var roleName: String? = null
    var cityName: String?=null
}
