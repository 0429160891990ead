/*
 * Checks and opens, per device vendor, the permissions that vendor requires. checkPermissionSwitch
 * and goOpenPermissionSwitch test vendors in the same order (VIVO, supported EMUI, MIUI, OPPO,
 * then any other), so the branch that is checked is also the branch whose settings screen is
 * opened.
 */
package com.un.base.oneProjectSetTip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.un.base.utils.MiPushUtil
import com.un.base.utils.VivoPermissionUtil
import com.un.utils_.AndroidDeviceInfoUtil
import com.un.utils_.SettingUtil
import com.un.utils_.XLogUtils

fun Activity.openOverlayPermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Does nothing below API 23 or when overlay drawing is already allowed; otherwise it opens
        // the overlay settings page for this app's package.
        if (!Settings.canDrawOverlays(this)) {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${packageName}")
            )
            startActivity(intent)
        }
    }
}


fun isEmuiSupported(): Boolean {
    var supported = AndroidDeviceInfoUtil.isEMUI()
    if (!supported) {
        return false
    }
    var emuiorMagicui = AndroidDeviceInfoUtil.getEMUIOrMagicUI()
    if (TextUtils.isEmpty(emuiorMagicui)) {
        return false
    }

    return try {
        // Reads the first number after the underscore, or the first number when there is no
        // underscore: "X_10.1" gives 10 and passes, "X_9.0" gives 9 and fails, and "3.1" gives 3
        // and passes.
        if (emuiorMagicui.contains("_")) {
            val s = emuiorMagicui.split("_")[1]
            val split = s.split(".")[0]
            val ca = split.toInt()
            //10.0以上
            ca >= 10
        } else {
            //3.0以上
            val s = emuiorMagicui.split(".")[0]
            val toInt = s.toInt()
            toInt >= 3
        }
    } catch (e: Exception) {
        XLogUtils.i("isEmUI10MUp: 判断是不是支持一号工程的华为手机报错", e, "OneProjectUtil")
        false
    }
}

fun Activity.isNotificationEnabled(): Boolean {
    return try {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun checkPermissionSwitch(context: Activity): Boolean {
    return if (AndroidDeviceInfoUtil.isVIVO()) {
        VivoPermissionUtil.getvivoBgStartActivityPermissionStatus(context) && VivoPermissionUtil.getVivoLockStatus(
            context
        )
    } else if (isEmuiSupported()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            // Below API 23, overlay drawing needs no runtime grant, so supported EMUI devices
            // pass.
            true
        }
    } else {
        if (AndroidDeviceInfoUtil.isMIUI()) {
            MiPushUtil.isMiPermissionOpen(context)
        } else {
            if (AndroidDeviceInfoUtil.isOPPO()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Settings.canDrawOverlays(context) && context.isNotificationEnabled()
                } else {
                    context.isNotificationEnabled()
                }
            } else {
                context.isNotificationEnabled()
            }
        }
    }
}

fun goOpenPermissionSwitch(context: Activity) {
    if (AndroidDeviceInfoUtil.isVIVO()) {
        VivoPermissionUtil.startUpperDisplay(context)
    } else if (isEmuiSupported()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On supported EMUI, nothing opens when the overlay is already granted or the API is
            // below 23.
            if (!Settings.canDrawOverlays(context)) {
                context.openOverlayPermission()
            }
        }
    } else {
        if (AndroidDeviceInfoUtil.isMIUI()) {
            MiPushUtil.openMiPermission(context)
        } else {
            if (AndroidDeviceInfoUtil.isOPPO()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                    context.openOverlayPermission()
                } else {
                    SettingUtil.gotoNotificationSetting(context)
                }
            } else {
                SettingUtil.gotoNotificationSetting(context)
            }
        }
    }
}
