package com.un.base.config

import androidx.annotation.Keep
import com.un.config.annotation.ConfigClearAll
import com.un.config.annotation.DefaultBooleanValue

@Keep
interface PermsConfig {
    /**
     * Every flag here is declared with a false default, so a flag never written reads as the
     * permission not held.
     */
    @DefaultBooleanValue(false)
    var hadUserListPerm: Boolean

    @DefaultBooleanValue(false)
    var hadUserAddPerm: Boolean

    @DefaultBooleanValue(false)
    var hadUserModifyPerm: Boolean

    @DefaultBooleanValue(false)
    var hadUserDeletePerm: Boolean

    @DefaultBooleanValue(false)
    var hadAccountQueryPerm: Boolean

    @DefaultBooleanValue(false)
    var hadAccountAddPerm: Boolean

    @DefaultBooleanValue(false)
    var hadAccountModifyPerm: Boolean

    @DefaultBooleanValue(false)
    var hadAccountDeletePerm: Boolean

    @DefaultBooleanValue(false)
    var hadUserFamilyFaceQueryPerm: Boolean

    @DefaultBooleanValue(false)
    var hadUserFamilyFaceDeletePerm: Boolean

    @DefaultBooleanValue(false)
    var hadExpiringUserPerm: Boolean

    @DefaultBooleanValue(false)
    var hadExpiredUserPerm: Boolean

    @DefaultBooleanValue(false)
    var hadPositionAddPerm: Boolean

    @DefaultBooleanValue(false)
    var hadPositionModifyPerm: Boolean

    @DefaultBooleanValue(false)
    var hadPositionQueryPerm: Boolean

    @DefaultBooleanValue(false)
    var hadPositionDeletePerm: Boolean

    @DefaultBooleanValue(false)
    var hadVerifyQueryPerm: Boolean

    @DefaultBooleanValue(false)
    var hadVerifyEditPerm: Boolean

    @DefaultBooleanValue(false)
    var hadVerifyListPerm: Boolean

    @DefaultBooleanValue(false)
    var hadVerifyWaitVerifyPerm: Boolean

    @ConfigClearAll
    fun clearAll()
}
