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
    /**
     * TempAppConfigFactory seeds this from the old redDotOpenDoor preference.
     */
    @DefaultIntValue(0)
    var doorRedDotCount: Int

    @DefaultIntValue(0)
    var colSysRedDotCount: Int

    var wsUrl: String?

    @DefaultBooleanValue(false)
    var needVerification: Boolean

    @DefaultBooleanValue(false)
    var visitorAvailable: Boolean

    @DefaultBooleanValue(true)
    var openPropertyDisturb: Boolean

    /**
     * The default window runs from 20:00 to 7:00 the next morning, so it crosses midnight. The end
     * hour has no leading zero.
     */
    @DefaultStringValue("20:00")
    var propertyDisturbStartTime: String

    @DefaultStringValue("7:00")
    var propertyDisturbEndTime: String

    @DefaultBooleanValue(true)
    var showTipWhenLock: Boolean

    @DefaultBooleanValue(false)
    var isWiseCol: Boolean

    @DefaultBooleanValue(false)
    var needIdentification: Boolean

    var curFindUrl: String?

    @DefaultBooleanValue(true)
    var needUserName: Boolean

    @DefaultBooleanValue(false)
    var showNoFeelingOpen: Boolean

    @DefaultBooleanValue(false)
    var findAdDel: Boolean

    @ConfigKey("curFindUrl")
    val curFindUrlLiveData: LiveData<String>

    @ConfigClearAll
    fun clearAll()
}
