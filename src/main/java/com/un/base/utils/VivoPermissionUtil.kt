package com.un.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Reads and opens vivo's own permission switches: starting activities from the background and
 * showing on the lock screen.
 */
object VivoPermissionUtil {
    private const val PROVIDER = "content://com.vivo.permissionmanager.provider.permission"

    /**
     * Whether vivo lets this app start activities from the background.
     */
    fun getvivoBgStartActivityPermissionStatus(context: Context): Boolean =
        isAllowed(context, "$PROVIDER/start_bg_activity")

    /**
     * Whether vivo lets this app show on the lock screen.
     */
    fun getVivoLockStatus(context: Context): Boolean =
        isAllowed(context, "$PROVIDER/control_locked_screen_action")

    /**
     * The row of this app in the switch's table has state 0 when the switch is on.
     */
    private fun isAllowed(context: Context, uri: String): Boolean = try {
        context.contentResolver.query(
            Uri.parse(uri), null, "pkgname = ?", arrayOf(context.packageName), null
        )?.use { cursor ->
            cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("currentstate")) == 0
        } ?: false
    } catch (e: Exception) {
        false
    }

    /**
     * Opens vivo's permission page of this app, or the app's details page on other phones.
     */
    fun startUpperDisplay(context: Context) {
        val vivoPage = Intent()
            .setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity")
            .putExtra("packagename", context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (vivoPage.resolveActivity(context.packageManager) != null) {
            context.startActivity(vivoPage)
        } else {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
