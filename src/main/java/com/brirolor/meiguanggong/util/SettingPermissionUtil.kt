/*
 * Opens this app's modify-system-settings page when the permission is missing. It neither waits
 * for nor reports the user's choice.
 */
package com.brirolor.meiguanggong.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 系统设置修改权限（视频通话时关闭按键音要用到）
 */
object SettingPermissionUtil {
    /**
     * 没有修改系统设置的权限时，打开本应用的授权页
     */
    fun checkPermission(activity: Activity) {
        // Below Android M the permission is granted at install, so nothing is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(activity)) {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        }
    }
}
