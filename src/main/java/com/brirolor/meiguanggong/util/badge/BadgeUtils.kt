/*
 * Sets the app icon's unread count through the Huawei launcher's content provider, passing this
 * package and its launcher activity. A count of 0 clears the badge.
 */
package com.brirolor.meiguanggong.util.badge

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.un.utils_.XLogUtils

/**
 * 华为桌面图标角标
 */
object BadgeUtils {

    private val HUAWEI_BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/")

    /**
     * 设置桌面图标上的未读数，0 清除角标
     */
    @JvmStatic
    fun setCount(count: Int, context: Context?) {
        context ?: return
        // Without a launcher activity there is no icon to badge, so the method returns.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component
            ?: return
        val extra = Bundle()
        extra.putString("package", context.packageName)
        extra.putString("class", launcher.className)
        extra.putInt("badgenumber", count)
        // On launchers without this provider the call throws, and the error is only logged.
        try {
            context.contentResolver.call(HUAWEI_BADGE_URI, "change_badge", null, extra)
        } catch (e: Exception) {
            XLogUtils.e("set badge count failed: $e")
        }
    }
}
