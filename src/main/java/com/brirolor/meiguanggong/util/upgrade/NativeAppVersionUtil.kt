/*
 * Reads this app's own version code and name from PackageManager through UnApplication.context,
 * which must be non-null. A NameNotFoundException is logged and leaves the defaults, a code of 0
 * and a name of "".
 */
package com.brirolor.meiguanggong.util.upgrade

import android.annotation.SuppressLint
import android.content.pm.PackageInfo
import android.os.Build
import android.util.Log
import android.content.pm.PackageManager
import com.brirolor.meiguanggong.UnApplication

object NativeAppVersionUtil {

    /**
     * The suppression is needed because the longVersionCode call only runs behind the SDK_INT
     * check for P.
     */
    @SuppressLint("NewApi")
    fun getAppVersionCode(): Int {
        var versionCode: Long = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                val pi: PackageInfo = UnApplication.context!!.applicationContext.packageManager.getPackageInfo(
                    UnApplication.context!!.packageName,
                    0
                )
                versionCode = pi.longVersionCode
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionUtil", e.message)
            }
        } else {
            try {
                val pi: PackageInfo = UnApplication.context!!.applicationContext.packageManager.getPackageInfo(
                    UnApplication.context!!.packageName,
                    0
                )
                versionCode = pi.versionCode.toLong()
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("AppVersionUtil", e.message)
            }
        }
        // The conversion keeps only the low 32 bits. longVersionCode puts versionCodeMajor in the
        // high bits, so a major of 1 with a code of 12 comes back as 12.
        return versionCode.toInt()
    }

    fun getAppVersionName(): String {
        var versionName = ""
        try {
            val pi: PackageInfo = UnApplication.context!!.applicationContext.packageManager.getPackageInfo(
                UnApplication.context!!.packageName,
                0
            )
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("AppVersionUtil", e.message)
        }
        return versionName
    }
}
