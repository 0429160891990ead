package com.un.base.config

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.un.config.annotation.ConfigKey
import com.un.config.annotation.DefaultBooleanValue
import com.un.config.annotation.DefaultIntValue
import com.un.config.annotation.DefaultStringValue

/**
 * Keys appear to be property names (see shownPrivacyLiveData), so renaming a property orphans its
 * stored value.
 */
@Keep
interface AppConfig {

    @DefaultIntValue(0)
    var appLaunchCount: Int

    var hwToken: String?

    var deviceId: String?

    var cid: String?

    @DefaultStringValue("")
    var guid: String

    /**
     * Unlike the other flags, this defaults to true.
     */
    @DefaultBooleanValue(true)
    var localUserGuiding: Boolean

    @DefaultBooleanValue(false)
    var newUserGuiding: Boolean

    @DefaultBooleanValue(false)
    var shownCustomTips: Boolean

    @DefaultBooleanValue(false)
    var shownPrivacy: Boolean

    @DefaultBooleanValue(false)
    var noFeelingTips: Boolean

    @DefaultIntValue(0)
    var logIndex: Int

    @DefaultStringValue("")
    var rememberLoginAccount: String

    @DefaultStringValue("")
    var rememberOriginalAccount: String

    /**
     * Shares the shownPrivacy key, so it emits when that property is written.
     */
    @ConfigKey("shownPrivacy")
    fun shownPrivacyLiveData(): LiveData<Boolean>

    @DefaultIntValue(0)
    var permissionUpperDisplayDialogShowVersion: Int

    @DefaultIntValue(0)
    var showRatingDialogAccordVersion: Int

    @DefaultIntValue(0)
    var showContactDialogAccordVersion: Int

    var socketMsgId: String?

    var vivoRegId: String?

    var xiaoMiRegId: String?

    var customServiceUrl: String?

    var customServiceTitle: String

}
