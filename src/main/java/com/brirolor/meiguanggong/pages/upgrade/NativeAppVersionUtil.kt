/*
 * Reads this app's installed version code and name from PackageManager through
 * UnApplication.context. It returns 0 or an empty string when the context is missing or the lookup
 * fails.
 */
package com.brirolor.meiguanggong.pages.upgrade

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.brirolor.meiguanggong.UnApplication

/**
 * 原生版本名称和内部版本号处理
 */
object NativeAppVersionUtil {
    fun getAppVersionCode(): Int {
        var appVersionCode: Long = 0
        try {
            val pi = UnApplication.context?.packageManager?.getPackageInfo(UnApplication.context?.packageName, 0)
            appVersionCode = pi?.let {
                // longVersionCode exists from API 28 (P); older releases use versionCode. The Long
                // is narrowed with toInt on return, which keeps only its low 32 bits.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()
            } ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppVersionUtil", e.message)
        }

        return appVersionCode.toInt()
    }

    fun getAppVersionName(): String {
        var versionName = "" //the name of your current app version
        try {
            val pi = UnApplication.context?.packageManager?.getPackageInfo(UnApplication.context?.packageName, 0)
            if (pi != null) {
                versionName = pi.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppVersionUtil", e.message)
        }

        return versionName
    }

}
