/*
 * Logs, per phone maker, whether the vendor settings that push delivery depends on are switched
 * on, such as overlay windows, background start, lock-screen display and auto-start. The three
 * public entry points (app start, receipt of a pass-through push, and just before log upload) each
 * write one line naming their trigger and then run the same check in logPermissions. The manager
 * keeps no state of its own, so these calls may come in any order and any number of times. Results
 * only go to the log and nothing is returned to the caller.
 */
package com.brirolor.meiguanggong.push

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.brirolor.meiguanggong.push.miPush.MiPushUtil
import com.un.base.utils.VivoPermissionUtil
import com.un.utils_.XLogUtils

class ProjectOnePermissionManager {
    companion object {
        /**
         * Created eagerly when the companion loads; the single shared instance that every caller
         * uses.
         */
        val instance: ProjectOnePermissionManager = ProjectOnePermissionManager()
    }

    /**
     * @param context
     * 应用启动 上传日志前 获取一号工程权限配置
     * 1.小米手机获取常驻通知、后台启动、悬浮窗、锁屏显示、自启动 配置
     * 2.华为/荣耀获取悬浮窗
     * 3.oppo获取悬浮窗
     * 4.vivo获取后台启动/锁屏显示
     */
    fun logPermissions(context: Context?) {
        try {
            // The maker name is lowercased so the match ignores case, e.g. "Xiaomi" becomes
            // "xiaomi"; any maker not listed below falls to the else branch.
            val manufacturer = Build.MANUFACTURER.lowercase()
            when (manufacturer) {
                "huawei", "honor" -> {
                    XLogUtils.i("logPermission: 华为/荣耀手机", "ProjectOnePermission")
                    // canDrawOverlays exists from API 23 (M); below that the && short-circuits,
                    // context is never touched and the overlay is logged as opened. On API 23 and
                    // up a null context throws at !! and ends in the catch below.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && !Settings.canDrawOverlays(context!!)){
                        XLogUtils.i("logPermission: 悬浮窗权限没有打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 悬浮窗权限已打开", "ProjectOnePermission")
                    }

                }

                "oppo" -> {
                    XLogUtils.i("logPermission: oppo手机", "ProjectOnePermission")
                    // Same overlay check and the same API 23 short-circuit as the Huawei/Honor
                    // branch.
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M && !Settings.canDrawOverlays(context!!)){
                        XLogUtils.i("logPermission: 悬浮窗权限没有打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 悬浮窗权限已打开", "ProjectOnePermission")
                    }
                }

                "xiaomi" -> {
                    XLogUtils.i("logPermission: 小米手机", "ProjectOnePermission")
                    // Only this first call asserts context is non-null; after it Kotlin
                    // smart-casts context, so the later MiPushUtil calls take it as is. Each of
                    // the five checks logs either opened or not opened, and none of them stops the
                    // others from running.
                    if (MiPushUtil.isDeamonNoificationOpen(context!!)){
                        XLogUtils.i("logPermission: 常驻通知权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 常驻通知权限没有打开", "ProjectOnePermission")
                    }
                    if (MiPushUtil.isOP_BACKGROUND_START_ACTIVITYOpen(context)){
                        XLogUtils.i("logPermission: 后台启动权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 后台启动权限没有打开", "ProjectOnePermission")
                    }
                    if (MiPushUtil.isOP_SYSTEM_ALERT_WINDOWOpen(context)){
                        XLogUtils.i("logPermission: 悬浮窗权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 悬浮窗权限没有打开", "ProjectOnePermission")
                    }
                    if (MiPushUtil.isOP_SHOW_WHEN_LOCKEDOpen(context)){
                        XLogUtils.i("logPermission: 锁屏弹框权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 锁屏弹框权限没有打开", "ProjectOnePermission")
                    }
                    if (MiPushUtil.isAutoStartOpen(context)){
                        XLogUtils.i("logPermission: 自启动权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: 自启动权限没有打开", "ProjectOnePermission")
                    }
                }

                "vivo" -> {
                    XLogUtils.i("logPermission: VIVO手机", "ProjectOnePermission")
                    // A null context throws here before either vivo check runs and is caught
                    // below.
                    if (VivoPermissionUtil.getvivoBgStartActivityPermissionStatus(context!!)){
                        XLogUtils.i("logPermission: vivo后台弹出界面权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: vivo后台弹出界面权限没有打开", "ProjectOnePermission")
                    }
                    if (VivoPermissionUtil.getVivoLockStatus(context)){
                        XLogUtils.i("logPermission: vivo锁屏显示权限已打开", "ProjectOnePermission")
                    }else{
                        XLogUtils.i("logPermission: vivo锁屏显示权限没有打开", "ProjectOnePermission")
                    }
                }

                else -> {
                    // No check runs for these makers; only this line is logged.
                    XLogUtils.i("logPermission: 其他手机 暂不支持一号工程,先不获取配置", "ProjectOnePermission")
                }
            }
        }catch (e:Exception){
            // Any Exception from the checks, including a null context, is logged with its stack
            // trace and not rethrown, so a failed check never reaches the caller.
            XLogUtils.e("logPermission: 获取一号工程配置报错",e, "ProjectOnePermission")
        }
    }

    /**
     * @param context
     * APP启动后 接受推送消息的回调，获取一号工程权限配置
     */
    fun logPermissionOnPush(context: Context?) {
       // The first line marks the push trigger in the log; the shared check follows.
       XLogUtils.i("logPermissionStart: 接收到透传消息 取一下一号工程配置", "ProjectOnePermission")
       logPermissions(context)
    }

    /**
     * @param context
     * 应用启动 获取一号工程权限配置
     */
    fun logPermissionStart(context: Context?) {
        // Same check as the other entry points, tagged as the app-start trigger.
        XLogUtils.i("logPermissionStart: 应用启动的时候 取一下一号工程配置", "ProjectOnePermission")
        logPermissions(context)
    }

    /**
     * @param context
     * 上传日志前 获取一号工程权限配置
     */
    fun logPermissionUploadLog(context: Context?) {
        // Same check again, tagged so the uploaded log shows the settings at upload time.
        XLogUtils.i("logPermissionUploadLog: 上传日志前 取一下一号工程配置", "ProjectOnePermission")
        logPermissions(context)
    }
}
