/*
 * Reads the app's versionCode from PackageManager, and if the lookup throws, prints the trace and
 * returns 0.
 */
package com.un.utils_

class VersionCodeGetter : () -> Int {
    override fun invoke(): Int {
        var versionCode = 0
        try {
            versionCode = ContextUtils.appContext.packageManager.getPackageInfo(
                ContextUtils.appContext.packageName, 0
            ).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionCode
    }

}
