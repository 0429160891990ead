/*
 * Builds the UserConfig through Config and moves twelve legacy SharedPreferences entries into it.
 * Each entry goes through the same check, copy and remove sequence, so a key is copied at most
 * once. The coordinates and the two switches were stored as strings and are converted on the way.
 * SharedPreferencesUtil.init must have run before userConfig is first read.
 */
package com.un.base.config

import com.un.base.config.SharedPreferencesUtil.SharedPreferenceKey
import com.un.config.Config

/**
 * Creates the [UserConfig] behind the lazy [userConfig] and moves the old
 * SharedPreferences values into it.
 */
object UserConfigFactory : () -> UserConfig {
    override operator fun invoke(): UserConfig {
        return Config(
            ConfigMMKV(),
            LiveDataConfigAnalysis()
        ).create(UserConfig::class.java).also {
            SharedPreferencesUtil.apply {
                // checkKeyExists guards each copy, so an absent key leaves the config's own value
                // untouched instead of writing getString's empty string.
                if (checkKeyExists(SharedPreferenceKey.UN_USER_NICK)) {
                    it.userNick = getString(SharedPreferenceKey.UN_USER_NICK)
                    remove(SharedPreferenceKey.UN_USER_NICK)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_MOBILE)) {
                    it.mobile = getString(SharedPreferenceKey.UN_MOBILE)
                    remove(SharedPreferenceKey.UN_MOBILE)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_AVATAR)) {
                    // The legacy avatar goes into faceUrl, not userAvatar.
                    it.faceUrl = getString(SharedPreferenceKey.UN_AVATAR)
                    remove(SharedPreferenceKey.UN_AVATAR)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_USER_NAME)) {
                    it.userName = getString(SharedPreferenceKey.UN_USER_NAME)
                    remove(SharedPreferenceKey.UN_USER_NAME)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_USER_ID)) {
                    it.userId = getString(SharedPreferenceKey.UN_USER_ID)
                    remove(SharedPreferenceKey.UN_USER_ID)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_LOCATION_CITYCODE)) {
                    // The target is non-null, and getString cannot return null here, so the stored
                    // text is copied as it is.
                    it.locationCityCode = getString(SharedPreferenceKey.UN_LOCATION_CITYCODE)
                    remove(SharedPreferenceKey.UN_LOCATION_CITYCODE)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_LOCATION_CITYNAME)) {
                    it.locationCityName = getString(SharedPreferenceKey.UN_LOCATION_CITYNAME)
                    remove(SharedPreferenceKey.UN_LOCATION_CITYNAME)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_LOCATION_LONGITUDE)) {
                    it.locationLongitude =
                        getString(SharedPreferenceKey.UN_LOCATION_LONGITUDE).toDouble()
                    remove(SharedPreferenceKey.UN_LOCATION_LONGITUDE)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_LOCATION_LATITUDE)) {
                    it.locationLatitude =
                        getString(SharedPreferenceKey.UN_LOCATION_LATITUDE).toDouble()
                    remove(SharedPreferenceKey.UN_LOCATION_LATITUDE)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_OPENSCREEN_STATE)) {
                    // String.toBoolean gives true only for "true" in any letter case, so a stored
                    // "1" becomes false.
                    it.openScreenState =
                        getString(SharedPreferenceKey.UN_OPENSCREEN_STATE).toBoolean()
                    remove(SharedPreferenceKey.UN_OPENSCREEN_STATE)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_OPENSCREEN_CITY)) {
                    it.openScreenCity = getString(SharedPreferenceKey.UN_OPENSCREEN_CITY)
                    remove(SharedPreferenceKey.UN_OPENSCREEN_CITY)
                }
                if (checkKeyExists(SharedPreferenceKey.UN_PERSONALIZE_SERVICE)) {
                    it.personalizedService =
                        getString(SharedPreferenceKey.UN_PERSONALIZE_SERVICE).toBoolean()
                    remove(SharedPreferenceKey.UN_PERSONALIZE_SERVICE)
                }
            }
        }
    }
}
