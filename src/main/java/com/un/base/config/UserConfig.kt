/*
 * Declares the signed-in user's profile, location, property-role and health fields, plus LiveData
 * accessors and clearAll, as an interface that Config.create in UserConfigFactory implements.
 * Every property without a default annotation is nullable, except userAccount, which is a non-null
 * String with no default.
 */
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

    @get:DefaultStringValue("")
    var locationCityCode: String

    @get:DefaultStringValue("")
    var locationCityName: String

    @get:DefaultDoubleValue(0.0)
    var locationLongitude: Double

    @get:DefaultDoubleValue(0.0)
    var locationLatitude: Double

    @get:DefaultBooleanValue(false)
    var openScreenState: Boolean

    @get:DefaultStringValue("")
    var openScreenCity: String

    @get:DefaultBooleanValue(true)
    var personalizedService: Boolean

    @get:DefaultBooleanValue(false)
    var needShowProperty: Boolean

    /**
     * Defaults to 5; appOpenDoorCountLiveData observes the same key.
     */
    @get:DefaultIntValue(5)
    var appOpenDoorCount: Int

    var userName: String?

    @get:DefaultBooleanValue(false)
    var leastHost: Boolean

    @get:DefaultBooleanValue(false)
    var hasRoom: Boolean

    @get:DefaultStringValue("")
    var lastUseRoomId: String?

    @get:DefaultBooleanValue(false)
    var ageAboveSixty: Boolean

    @get:DefaultBooleanValue(false)
    var property: Boolean

    var propertyRoleId: String?

    var propertyCoId: String?

    var propertyDeptId: String?

    var propertyCoName: String?

    @get:DefaultIntValue(1)
    var healthCode: Int

    /**
     * The default is a fixed Chinese-language message. healthCode above defaults to 1, while
     * healthNormal below defaults to 0.
     */
    @get:DefaultStringValue("请主动联系疫情防控中心，不要随意走动，戴好口罩")
    var healthToast: String

    @get:DefaultIntValue(0)
    var healthNormal: Int

    /**
     * 用户个签
     */
    var userSignature: String?

    @get:DefaultIntValue(0)
    var memberType: Int

    /**
     * UserConfigFactory moves the legacy avatar key into this field, so the migration leaves
     * userAvatar unset.
     */
    var faceUrl: String?

    /**
     * 业务帐号
     */
    var userAccount: String

    @get:DefaultBooleanValue(true)
    var swipeSwitchRoomHint: Boolean

    @get:DefaultIntValue(0)
    var noFeelingOpen: Int

    @get:DefaultStringValue("")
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
