/*
 * Reads the app's versionName, and a null name or any lookup failure yields an empty string, so
 * callers never receive null.
 */
package com.un.utils_

class VersionNameGetter : () -> String {
    override fun invoke(): String {
        var versionName = ""
        try {
            versionName = ContextUtils.appContext.packageManager.getPackageInfo(
                ContextUtils.appContext.packageName, 0
            ).versionName ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return versionName
    }

}
