/*
 * Declares the permission flags as a Boolean property interface with no hand-written
 * implementation. PermsConfigFactory gets the working object from Config.create, and the lazy
 * permsConfig value holds it. Every flag carries a false default annotation, and clearAll is the
 * only function.
 */
package com.un.base.config

import androidx.annotation.Keep
import com.un.config.annotation.ConfigClearAll
import com.un.config.annotation.DefaultBooleanValue

@Keep
interface PermsConfig {
    @get:DefaultBooleanValue(false)
    var hadUserListPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadUserAddPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadUserModifyPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadUserDeletePerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadAccountQueryPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadAccountAddPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadAccountModifyPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadAccountDeletePerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadUserFamilyFaceQueryPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadUserFamilyFaceDeletePerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadExpiringUserPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadExpiredUserPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadPositionAddPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadPositionModifyPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadPositionQueryPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadPositionDeletePerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadVerifyQueryPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadVerifyEditPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadVerifyListPerm: Boolean

    @get:DefaultBooleanValue(false)
    var hadVerifyWaitVerifyPerm: Boolean

    @ConfigClearAll
    fun clearAll()
}
