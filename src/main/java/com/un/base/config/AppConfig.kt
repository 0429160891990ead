/*
 * Declares the persisted app settings as an interface that AppConfigKt turns into a working object
 * through Config.create, with ConfigMMKV as the store. Each property maps to a stored entry.
 * Annotated getters give the value reported when the entry is unset. Properties without a default
 * annotation are nullable.
 */
package com.un.base.config

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.un.config.annotation.ConfigKey
import com.un.config.annotation.DefaultBooleanValue
import com.un.config.annotation.DefaultIntValue
import com.un.config.annotation.DefaultStringValue

/**
 * Keep stops code shrinking from removing or renaming this interface and its members.
 */
@Keep
interface AppConfig {

    @get:DefaultIntValue(0)
    var appLaunchCount: Int

    var hwToken: String?

    var deviceId: String?

    var cid: String?

    @get:DefaultStringValue("")
    var guid: String

    @get:DefaultBooleanValue(true)
    var localUserGuiding: Boolean

    @get:DefaultBooleanValue(false)
    var newUserGuiding: Boolean

    @get:DefaultBooleanValue(false)
    var shownCustomTips: Boolean

    @get:DefaultBooleanValue(false)
    var shownPrivacy: Boolean

    @get:DefaultBooleanValue(false)
    var noFeelingTips: Boolean

    @get:DefaultIntValue(0)
    var logIndex: Int

    @get:DefaultStringValue("")
    var rememberLoginAccount: String

    @get:DefaultStringValue("")
    var rememberOriginalAccount: String

    /**
     * Bound by ConfigKey to the same "shownPrivacy" entry as the shownPrivacy property, so it
     * offers an observable view of that flag.
     */
    @ConfigKey("shownPrivacy")
    fun shownPrivacyLiveData(): LiveData<Boolean>

    @get:DefaultIntValue(0)
    var permissionUpperDisplayDialogShowVersion: Int

    /**
     * The three version counters start at 0 until something stores a value.
     */
    @get:DefaultIntValue(0)
    var showRatingDialogAccordVersion: Int

    @get:DefaultIntValue(0)
    var showContactDialogAccordVersion: Int

    var socketMsgId: String?

    var vivoRegId: String?

    var xiaoMiRegId: String?

    var customServiceUrl: String?

    @get:DefaultStringValue("")
    var customServiceTitle: String

}
