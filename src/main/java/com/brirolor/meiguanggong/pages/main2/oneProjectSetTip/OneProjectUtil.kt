/*
 * Decides, per device family, whether the permission the app needs is on, and opens the matching
 * settings screen. vivo uses background-start and lock checks, EMUI 10 and later use the overlay
 * permission, MIUI goes through MiPushUtil, and any other device uses notification permission.
 * checkPermissionSwitch and goOpenPermissionSwitch test the families in the same order, so a
 * device takes the same branch in both.
 */
package com.brirolor.meiguanggong.pages.main2.oneProjectSetTip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.brirolor.meiguanggong.push.miPush.MiPushUtil
import com.un.base.utils.VivoPermissionUtil
import com.un.utils_.AndroidDeviceInfoUtil
import com.un.utils_.SettingUtil

/**悬浮窗管理*/
fun requestOverlayPermission(context: Activity) {
    // Before Android M the overlay permission is granted at install, so there is nothing to
    // request.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    if (!Settings.canDrawOverlays(context)) {
        context.startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName)
            ),
            null
        )
    }
}

/**是否emui10及以上*/
fun isEmui10OrLater():Boolean{
    if (!AndroidDeviceInfoUtil.isEMUI()){
        return false
    }
    val emuiVersion = AndroidDeviceInfoUtil.getEMUI()
    // For a version string such as "EmotionUI_10.0.0", the part after the first underscore is
    // "10.0.0" and its first dotted part is "10"; since 10 >= 10, the result is true.
    return if (TextUtils.isEmpty(emuiVersion)) false else emuiVersion.split("_")[1].split(".")[0].toInt() >= 10
}

/***检查通知权限是否打开 */
fun isNotificationEnabled(context: Activity): Boolean {
    // Any exception thrown while querying is printed and treated as notifications being disabled.
    return try {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }catch (e: Exception){
        e.printStackTrace()
        false
    }
}

/**检查对应权限是否打开*/
fun checkPermissionSwitch(context: Activity):Boolean {
    if (AndroidDeviceInfoUtil.isVIVO()){
        // Both vivo statuses must be on; otherwise control falls through to the final false.
        if (VivoPermissionUtil.getvivoBgStartActivityPermissionStatus(context)
                && VivoPermissionUtil.getVivoLockStatus(context)
        ) return true
    }else if (isEmui10OrLater()){ // 正式为了 emui的
        // Below Android M there is no runtime overlay switch, so the check passes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context)
        else return true
    }else if (AndroidDeviceInfoUtil.isMIUI()){
        return MiPushUtil.isMiPermissionOpen(context)
    }else{
        // 其他机型检查通知是否开启
        return isNotificationEnabled(context)
    }
    return false
}
/**跳转到设置中打开权限*/
fun goOpenPermissionSwitch(context: Activity){
    if (AndroidDeviceInfoUtil.isVIVO()){
        VivoPermissionUtil.startUpperDisplay(context)
    }else if (isEmui10OrLater()){ // 正式为了 emui的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context))
            requestOverlayPermission(context)
    }else if (AndroidDeviceInfoUtil.isMIUI()){
        MiPushUtil.openMiPermission(context)
    }else{
        SettingUtil.gotoNotificationSetting(context)
    }
}
