/*
 * Holds one user's verification details as mutable nullable strings, all null until assigned, plus
 * three boolean flags that carry their own defaults.
 */
package com.un.property.entity.data

class UserVerifyBeanData{
    var avatarUrl: String? = null
    var userName: String? = null
    var loginType: String? = null
    var loginIdentify: String? = null
    var xingUserPhone: String? = null
    var userPhone: String? = null
    var userAddress: String? = null
    var houseInfoUrl: String? = null
    var identifyInfoUrlObv: String? = null
    var identifyInfoUrlPos: String? = null
    var requestDate: String? = null
    var userVerifyId:String?=null
    /**
     * Starts false, while the next two flags start true.
     */
    var isExpanded = false
    var hadEditPerm = true
    var needSelectDate = true
}
