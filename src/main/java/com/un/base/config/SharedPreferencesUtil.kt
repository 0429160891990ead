/*
 * Wraps a single process-wide SharedPreferences file, opened in private mode and named after
 * init's argument plus "_sp". init has to run before any other call, because every accessor
 * dereferences mPreferences with !! and throws NullPointerException while it is null. Writes go
 * through commit, so each save or remove is written synchronously on the calling thread. The
 * config factories use checkKeyExists, the getters and remove to move legacy keys out of this
 * file.
 */
package com.un.base.config

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

object SharedPreferencesUtil {
    var mPreferences: SharedPreferences? = null
    fun init(context: Context, name: String) {
        // Only the first call opens a file: init(ctx, "app") followed by init(ctx, "other") keeps
        // using app_sp.
        if (mPreferences == null) {
            Log.d("SharedPreUtil", "init: init SharedPreferences")
            mPreferences = context.getSharedPreferences("${name}_sp", Context.MODE_PRIVATE)
        }
    }

    /**
     * Lets callers tell a missing key apart from one stored with the default value, which the
     * getters cannot do.
     */
    fun checkKeyExists(key: String?): Boolean {
        return mPreferences!!.contains(key)
    }

    fun get(): SharedPreferences.Editor {
        return mPreferences!!.edit()
    }

    /**
     * A null value returns early, so any int already stored stays unchanged.
     */
    fun saveInt(key: String?, value: Int?) {
        value ?: return
        get().putInt(key, value).commit()
    }

    fun getInt(key: String?, def: Int): Int {
        return mPreferences!!.getInt(key, def)
    }

    fun saveString(key: String?, value: String?) {
        get().putString(key, value).commit()
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    fun getString(key: String?): String {
        return mPreferences!!.getString(key, "")!!
    }

    fun saveLong(key: String?, value: Long) {
        get().putLong(key, value).commit()
    }

    fun getLong(key: String?, def: Long): Long {
        return mPreferences!!.getLong(key, def)
    }

    fun saveBoolean(key: String?, value: Boolean) {
        get().putBoolean(key, value).commit()
    }

    /**
     * Treats a missing key as false.
     */
    fun getBoolean(key: String?): Boolean {
        return mPreferences!!.getBoolean(key, false)
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return mPreferences!!.getBoolean(key, defaultValue)
    }

    fun remove(key: String?) {
        mPreferences!!.edit().remove(key).commit()
    }

    /**
     * Raw key names in the SharedPreferences file; the config factories read several of them once
     * and then remove them.
     */
    object SharedPreferenceKey {
        const val UN_USER_TOKEN = "token"
        const val UN_USER_ID = "userID"
        const val UN_AVATAR = "avatar"
        const val UN_USER_NICK = "user_nick"
        const val UN_ACCESS_TOKEN = "access_token"
        const val UN_REFRESH_TOKEN = "refresh_token"
        const val UN_ACCESS_EXPIRES = "access_expires"
        const val UN_REFRESH_EXPIRES = "refresh_expires"
        const val UN_CUSTOMER_TIPS = "customer_tips"
        const val UN_MOBILE = "mobile"
        const val UN_THREE_OF_FOUR_EXPIRES = "three_of_four_expires"
        const val UN_PRIVACY_POLICY_TIP = "privacyPolicyTip"
        const val UN_HW_TOKEN = "hw_token"
        const val UN_WS_URL = "wsUrl"
        const val UN_LOCATION_CITYCODE = "location_citycode"
        const val UN_LOCATION_CITYNAME = "location_cityname"
        const val UN_LOCATION_LONGITUDE = "location_longitude"
        const val UN_LOCATION_LATITUDE = "location_latitude"
        const val UN_OPENSCREEN_STATE = "openscreen_state"
        const val UN_OPENSCREEN_CITY = "openscreen_city"
        const val UN_USER_NAME = "userName"
        const val UN_PERSONALIZE_SERVICE = "personalized_service"
        const val UN_LOG_INDEX = "log_index"
        const val RED_DOT_OPEN_DOOR = "redDotOpenDoor"
        const val RED_DOT_COUNT_COMMUNITY = "redDotCountCommunity"
        const val IS_LOGIN = "isLogin"
    }
}
