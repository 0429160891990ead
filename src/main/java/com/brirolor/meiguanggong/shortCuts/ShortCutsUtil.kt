/*
 * Registers a dynamic launcher shortcut that opens ShortCutsActivity. initShortcuts builds a VIEW
 * intent for that activity and reads the currently pinned shortcuts. It appends a new shortcut
 * with id "open" to that list and sets the result as the dynamic shortcut list.
 */
package com.brirolor.meiguanggong.shortCuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build

import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication

object ShortCutsUtil {

    fun initShortcuts(context: Context) {
        // Shortcut APIs exist only from API 25, so on older devices the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // The service is taken from the application context, not from the argument, and !!
            // throws if it is unavailable.
            val shortcutManager =
                UnApplication.context.getSystemService(
                    ShortcutManager::class.java
                )!!
            val intent = Intent(context, ShortCutsActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            val pinnedShortcutInfoList: MutableList<ShortcutInfo> =
                shortcutManager.pinnedShortcuts //拿到现有的列表
            // 配置跳转信息
            val shortcut = ShortcutInfo.Builder(context, "open") //参数为此快捷键的 id
                .setShortLabel(context.getString(R.string.shortcut))
                .setLongLabel(context.getString(R.string.shortcut))
                .setIcon(Icon.createWithResource(context, R.drawable.app_icon))
                .setIntent(intent)
                .build()
            pinnedShortcutInfoList.add(shortcut)
            // Assigning replaces the whole dynamic set with the pinned entries plus the new
            // shortcut.
            shortcutManager.dynamicShortcuts =
                pinnedShortcutInfoList
        }
    }

}
