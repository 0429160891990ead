/*
 * Reads this app's version code and name from the package manager through the application context,
 * falling back to 0 or an empty string when the lookup fails.
 */
package com.brirolor.meiguanggong.pages.updateApp

import android.os.Build
import android.util.Log
import com.brirolor.meiguanggong.UnApplication
import com.un.utils_.XLogUtils

/**
 * 获取本地版本信息
 */
object NativeAppVersionUtil {
    /**
     * 获取app版本号
     */
    fun getAppVersionCode():Int {
        var versionCode: Long = 0
        try {
            val pm = UnApplication.context.packageManager
            val pi = pm?.getPackageInfo(UnApplication.context.packageName, 0)
            // On Android P and above the long version code is read, otherwise the int field is
            // widened; the final toInt keeps only the low 32 bits.
            versionCode = pi?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong() }?:0
        } catch (e: Exception) {
            Log.e("AppVersionUtil", e.message!!)
        }

        return versionCode.toInt()
    }

    /**
     * 获取app版本名
     */
    fun getAppVersionName():String {
        var versionname = ""
        try {
            val pm = UnApplication.context.packageManager
            val pi = pm?.getPackageInfo(UnApplication.context.packageName, 0)
            versionname = pi?.versionName?:""
        } catch (e: Exception) {
            XLogUtils.e("获取versionName失败",e,"AppVersionUtil")
        }



        return versionname
    }
}
