package com.un.base.config

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.un.config.annotation.ConfigClearAll
import com.un.config.annotation.ConfigKey
import com.un.config.annotation.DefaultBooleanValue
import com.un.config.annotation.DefaultDoubleValue
import com.un.config.annotation.DefaultIntValue
import com.un.config.annotation.DefaultStringValue

@Keep
interface UserConfig {
    var userNick: String?

    var mobile: String?

    var userId: String?
    var memberId: String?

    var userAvatar: String?

    @DefaultStringValue("")
    var locationCityCode: String

    @DefaultStringValue("")
    var locationCityName: String

    @DefaultDoubleValue(0.0)
    var locationLongitude: Double

    @DefaultDoubleValue(0.0)
    var locationLatitude: Double

    /**
     * The old preference held this as a string. UserConfigFactory maps "true" in any case to true
     * and anything else to false.
     */
    @DefaultBooleanValue(false)
    var openScreenState: Boolean

    @DefaultStringValue("")
    var openScreenCity: String

    @DefaultBooleanValue(true)
    var personalizedService: Boolean

    @DefaultBooleanValue(false)
    var needShowProperty: Boolean

    @DefaultIntValue(5)
    var appOpenDoorCount: Int

    var userName: String?

    @DefaultBooleanValue(false)
    var leastHost: Boolean

    @DefaultBooleanValue(false)
    var hasRoom: Boolean

    @DefaultStringValue("")
    var lastUseRoomId: String?

    @DefaultBooleanValue(false)
    var ageAboveSixty: Boolean

    @DefaultBooleanValue(false)
    var property: Boolean

    var propertyRoleId: String?

    var propertyCoId: String?

    var propertyDeptId: String?

    var propertyCoName: String?

    @DefaultIntValue(1)
    var healthCode: Int

    @DefaultStringValue("请主动联系疫情防控中心，不要随意走动，戴好口罩")
    var healthToast: String

    @DefaultIntValue(0)
    var healthNormal: Int

    /**
     * 用户个签
     */
    var userSignature: String?

    @DefaultIntValue(0)
    var memberType: Int

    /**
     * UserConfigFactory moves the old avatar preference into this property, not into userAvatar.
     */
    var faceUrl: String?

    /**
     * 业务帐号
     */
    var userAccount: String

    @DefaultBooleanValue(true)
    var swipeSwitchRoomHint: Boolean

    @DefaultIntValue(0)
    var noFeelingOpen: Int

    @DefaultStringValue("")
    var lastUseCommunityId: String?

    @ConfigKey("userId")
    fun userIdLiveData(): LiveData<String>

    @ConfigKey("userNick")
    fun userNickLiveData(): LiveData<String>

    @ConfigKey("appOpenDoorCount")
    fun appOpenDoorCountLiveData(): LiveData<Int>

    @ConfigKey("userAvatar")
    fun userAvatarLiveData(): LiveData<String>

    @ConfigKey("mobile")
    fun mobileLiveData(): LiveData<String>

    @ConfigKey("userSignature")
    fun userSignatureLiveData(): LiveData<String>

    @ConfigClearAll
    fun clearAll()
}
