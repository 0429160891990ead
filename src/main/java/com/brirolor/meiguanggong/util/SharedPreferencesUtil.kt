/*
 * Keeps one private SharedPreferences file in a process-wide singleton and offers typed save and
 * read helpers. init must run first, because every other method dereferences mPreferences with !!
 * and throws NullPointerException before it. Saves use commit, so each call blocks until its value
 * is written. clearAll empties the file but first reads five keys from SharedPreferenceKey and
 * writes them back afterwards.
 */
package com.brirolor.meiguanggong.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log

object SharedPreferencesUtil {
    private const val TAG = "SharedPreUtil"
    /**
     * Stays null until init. The first successful init fixes the file, so a later init with
     * another name still uses the first file.
     */
    var mPreferences: SharedPreferences? = null
    fun init(context: Context, name: String) {
        if (null == mPreferences) {
            Log.d(TAG, "init: init SharedPreferences")
            // The "_sp" suffix is appended to the given name, so a name of "app" opens the file
            // "app_sp".
            mPreferences = context.getSharedPreferences(name + "_sp", Context.MODE_PRIVATE)
        }
    }

    /**
     * get hands back a fresh Editor without committing it. Callers must call commit or apply, or
     * the change is lost.
     */
    @SuppressLint("CommitPrefEdits")
    fun get(): SharedPreferences.Editor {
        return mPreferences!!.edit()
    }

    fun saveString(key: String, value: String?) {
        get().putString(key, value).commit()
    }

    fun saveBoolean(key: String, value: Boolean) {
        get().putBoolean(key, value).commit()
    }

    fun saveInt(key: String, value: Int) {
        get().putInt(key, value).commit()
    }

    fun saveLong(key: String, value: Long) {
        get().putLong(key, value).commit()
    }

    fun getString(key: String): String {
        // A missing key yields the non-null default "", which is why the !! here does not fail.
        return mPreferences!!.getString(key, "")!!
    }

    fun getBoolean(key: String): Boolean {
        // A missing key reads as false, so callers cannot tell an absent flag from a stored false.
        return mPreferences!!.getBoolean(key, false)
    }

    fun getInt(key: String, def: Int): Int {
        return mPreferences!!.getInt(key, def)
    }

    fun getLong(key: String, def: Long): Long {
        return mPreferences!!.getLong(key, def)
    }

    fun remove(key: String) {
        mPreferences!!.edit().remove(key).commit()
    }

    fun checkKeyExists(key: String): Boolean {
        return mPreferences!!.contains(key)
    }

    /**
     * The kept values must be read before clear, since clear removes them along with everything
     * else.
     */
    fun clearAll() {
        //保留用户输入的Url
        val wsUrl = getString(SharedPreferenceKey.UN_WS_URL)
        //保留小米悬浮窗提醒设置标志
        val isXiaomiTipVisible = getBoolean(SharedPreferenceKey.UN_XIAOMI_TIP)
        //保留线路重启提示设置标志
        val isMultiRoomTipVisible = getBoolean(SharedPreferenceKey.UN_MULTI_ROOM_TIP)
        //是否展示隐私政策保留更新
        val isPrivacyPolicyVisible = getBoolean(SharedPreferenceKey.UN_PRIVACY_POLICY_TIP)
        //是否授权保留更新
        val hadAllPerms = getBoolean(SharedPreferenceKey.HAD_ALL_PERMS)
        mPreferences!!.edit().clear().commit()
        // An empty URL is not written back and stays absent. The four flags are always rewritten,
        // so a flag that was missing becomes an explicit false.
        if (!TextUtils.isEmpty(wsUrl)) {
            //回存用户输入的Url
            saveString(SharedPreferenceKey.UN_WS_URL, wsUrl)
        }
        //回存小米悬浮窗提醒设置标志
        saveBoolean(SharedPreferenceKey.UN_XIAOMI_TIP, isXiaomiTipVisible)
        //回存线路重启提示设置标志
        saveBoolean(SharedPreferenceKey.UN_MULTI_ROOM_TIP, isMultiRoomTipVisible)
        //回存是否展示隐私政策设置标志
        saveBoolean(SharedPreferenceKey.UN_PRIVACY_POLICY_TIP, isPrivacyPolicyVisible)
        //回存是否授权
        saveBoolean(SharedPreferenceKey.HAD_ALL_PERMS, hadAllPerms)
    }

    /**
     * These strings are the actual stored key names, so renaming a value orphans any data saved
     * under the old name.
     */
    object SharedPreferenceKey {
        //Login 是否已经登录
        const val IS_LOGIN = "isLogin"
        const val CALL_ID = "callId"
        const val TALK_NAME = "talkName"
        const val TALK_PWD = "talkPwd"
        const val UN_WS_URL = "wsUrl"
        const val UN_USER_NAME = "userName"
        const val UN_USER_ID = "userID"
        const val UN_USER_TOKEN = "token"
        const val UN_REFRESH_DATA_TIME = "un_refresh_date_time"

        //摇一摇功能，只震动一次
        const val UN_SHAKE_ONCE = "shakeOnce"

        //小米悬浮窗提醒
        const val UN_XIAOMI_TIP = "xiaomiTip"

        //线路重启提醒
        const val UN_MULTI_ROOM_TIP = "multiRoomTip"

        //是否展示隐私政策
        const val UN_PRIVACY_POLICY_TIP = "privacyPolicyTip"

        //是否已经授权了运行时权限
        const val HAD_ALL_PERMS = "hadAllPerm"

    }
}
