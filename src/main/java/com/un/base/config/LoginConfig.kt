/*
 * Declares the persisted login flag, tokens and expiry values, which LoginConfigKt builds through
 * Config.create. Unset expiries read as -1. clearAll carries the ConfigClearAll annotation.
 */
package com.un.base.config

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.un.config.annotation.ConfigClearAll
import com.un.config.annotation.ConfigKey
import com.un.config.annotation.DefaultBooleanValue
import com.un.config.annotation.DefaultLongValue

@Keep
interface LoginConfig {
    @get:DefaultBooleanValue(false)
    var login: Boolean

    /**
     * Observable view bound to the same "login" entry as the login property.
     */
    @ConfigKey("login")
    fun getLoginLiveData(): LiveData<Boolean>

    var token: String?

    var accessToken: String?

    var refreshToken: String?

    @get:DefaultLongValue(-1)
    var accessExpires: Long


    @get:DefaultLongValue(-1)
    var refreshExpires: Long

    @get:DefaultLongValue(-1)
    var threeOfFourExpires:Long

    @ConfigClearAll
    fun clearAll()
}
