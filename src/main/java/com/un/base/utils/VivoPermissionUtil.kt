package com.un.base.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.un.utils_.XLogUtils

/**
 * vivo 手机 后台弹出界面 / 锁屏显示 权限工具类(读 vivo 权限管理的权限表)
 */
object VivoPermissionUtil {

    private const val TAG = "VivoPermissionUtil"

    /**
     * 后台弹出界面权限是否已打开
     */
    fun getvivoBgStartActivityPermissionStatus(context: Context): Boolean =
        isAllowed(context, "content://com.vivo.permissionmanager.provider.permission/start_bg_activity")

    /**
     * 锁屏显示权限是否已打开
     */
    fun getVivoLockStatus(context: Context): Boolean =
        isAllowed(context, "content://com.vivo.permissionmanager.provider.permission/control_locked_screen_action")

    /**
     * 打开 vivo 权限管理中本应用的权限页, 打不开时打开应用详情页
     */
    fun startUpperDisplay(context: Context) {
        val intent = Intent().apply {
            component = ComponentName(
                "com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"
            )
            putExtra("packagename", context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * 本应用在权限表中的 currentstate 为 0 表示允许; 查不到时视为未打开
     */
    private fun isAllowed(context: Context, table: String): Boolean {
        return try {
            context.contentResolver.query(
                Uri.parse(table), null, "pkgname = ?", arrayOf(context.packageName), null
            )?.use { cursor ->
                cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("currentstate")) == 0
            } ?: false
        } catch (e: Exception) {
            XLogUtils.e("isAllowed: 读取vivo权限失败 $table", e, TAG)
            false
        }
    }
}
