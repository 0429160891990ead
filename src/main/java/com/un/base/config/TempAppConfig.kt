/*
 * Declares app-wide counters, switches and URLs as an interface. Config.create in
 * TempAppConfigFactory supplies its implementation, and that factory also migrates three legacy
 * SharedPreferences values into it.
 */
package com.un.base.config

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.un.config.annotation.ConfigClearAll
import com.un.config.annotation.ConfigKey
import com.un.config.annotation.DefaultBooleanValue
import com.un.config.annotation.DefaultIntValue
import com.un.config.annotation.DefaultStringValue

@Keep
interface TempAppConfig {
    @get:DefaultIntValue(0)
    var doorRedDotCount: Int

    @get:DefaultIntValue(0)
    var colSysRedDotCount: Int

    /**
     * Nullable and without a default annotation, so it can be absent; TempAppConfigFactory fills
     * it from the legacy wsUrl key.
     */
    var wsUrl: String?

    @get:DefaultBooleanValue(false)
    var needVerification: Boolean

    @get:DefaultBooleanValue(false)
    var visitorAvailable: Boolean

    @get:DefaultBooleanValue(true)
    var openPropertyDisturb: Boolean

    @get:DefaultStringValue("20:00")
    var propertyDisturbStartTime: String

    /**
     * This default has no leading zero, unlike the start time's "20:00".
     */
    @get:DefaultStringValue("7:00")
    var propertyDisturbEndTime: String

    @get:DefaultBooleanValue(true)
    var showTipWhenLock: Boolean

    @get:DefaultBooleanValue(false)
    var isWiseCol: Boolean

    @get:DefaultBooleanValue(false)
    var needIdentification: Boolean

    var curFindUrl: String?

    @get:DefaultBooleanValue(true)
    var needUserName: Boolean

    @get:DefaultBooleanValue(false)
    var showNoFeelingOpen: Boolean

    @get:DefaultBooleanValue(false)
    var findAdDel: Boolean

    @get:ConfigKey("curFindUrl")
    val curFindUrlLiveData: LiveData<String>

    @ConfigClearAll
    fun clearAll()
}
