/*
 * Checks a set of app-op switches for the current app and opens MIUI settings screens by intent
 * action when a switch is off. Every is...Open method passes its own op code to checkOpAllowed,
 * which calls AppOpsManager.checkOpNoThrow through reflection. isMiPermissionOpen and
 * openMiPermission combine those results. openMiPermission opens the permission editor first and
 * reaches the auto-start screen only once the other four switches report allowed. Two other
 * methods read class-loader and framework-jar internals and only print or log what they find.
 */
package com.un.base.utils

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log
import java.io.File
import java.util.Enumeration
import java.util.Vector
import java.util.jar.JarEntry
import java.util.jar.JarFile

object MiPushUtil {

    /**
     * 获取小米推送必需权限的打开情况
     *
     * @return 开关情况
     */
    fun isMiPermissionOpen(context: Context): Boolean {
        // Stops at the first switch that is off, so the later checks are skipped; the result is
        // true only when all five report allowed.
        if (!isAutoStartOpen(context)) return false
        if (!isDeamonNoificationOpen(context)) return false
        if (!isOP_BACKGROUND_START_ACTIVITYOpen(context)) return false
        if (!isOP_SHOW_WHEN_LOCKEDOpen(context)) return false
        if (!isOP_SYSTEM_ALERT_WINDOWOpen(context)) return false
        return true
    }

    fun openMiPermission(context: Context) {
        // Auto-start is checked last. If any of the other four switches is off, only the
        // permission editor opens and auto-start is not read in that call. If all five are on,
        // nothing opens.
        if (isDeamonNoificationOpen(context)
            && isOP_BACKGROUND_START_ACTIVITYOpen(context)
            && isOP_SYSTEM_ALERT_WINDOWOpen(context)
            && isOP_SHOW_WHEN_LOCKEDOpen(context)) {
            if (!isAutoStartOpen(context)) {
                openAutoStartSettings(context)
            }
        } else {
            openAppPermissionSettings(context)
        }
    }

    /**
     * 获取“自启动”（AutoStart）的开关状态
     *
     * @param context 上下文
     *
     * @return true,为打开，false为未打开
     */
    fun isAutoStartOpen(context: Context): Boolean {
        return checkOpAllowed(context, 10008)
    }

    /**
     * 获取“在后台弹出界面”（BACKGROUND_START_ACTIVITY）的开关状态
     *
     * @param context 上下文
     *
     * @return true,为打开，false为未打开
     */
    fun isOP_BACKGROUND_START_ACTIVITYOpen(context: Context): Boolean {
        return checkOpAllowed(context, 10021)
    }

    /**
     * 获取“锁屏显示”（SHOW_WHEN_LOCKED）的开关状态
     *
     * @param context 上下文
     *
     * @return true,为打开，false为未打开
     */
    fun isOP_SHOW_WHEN_LOCKEDOpen(context: Context): Boolean {
        return checkOpAllowed(context, 10020)
    }

    /**
     * 获取“悬浮窗”（SYSTEM_ALERT_WINDOW）的开关状态
     *
     * @param context 上下文
     *
     * @return true,为打开，false为未打开
     */
    fun isOP_SYSTEM_ALERT_WINDOWOpen(context: Context): Boolean {
        return checkOpAllowed(context, 24)
    }

    /**
     * 获取“保持通知栏运行”（DeamonNoification）的开关状态
     *
     * @param context 上下文
     *
     * @return true,为打开，false为未打开
     */
    fun isDeamonNoificationOpen(context: Context): Boolean {
        return checkOpAllowed(context, 10026)
    }

    /**
     * 通过反射调用 AppOpsManager.checkOpNoThrow 检查指定操作是否被允许
     */
    fun checkOpAllowed(context: Context, op: Int): Boolean {
        // The cast runs before the try block, so a failing cast throws to the caller instead of
        // returning false.
        val manager: AppOpsManager = context.getSystemService(
            Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // checkOpNoThrow(int, int, String) is looked up by name at runtime; if the lookup or
            // the call fails, the catch below makes the result false.
            val opType = manager.javaClass.getMethod("checkOpNoThrow", Int::class.java,
                Int::class.java,
                String::class.java)
            // A mode of 0 is AppOpsManager.MODE_ALLOWED; any other mode, such as ignored, errored
            // or default, counts as not allowed for this app's uid and package.
            return opType.invoke(
                manager, op, Process.myUid(), context.packageName) as Int == 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 跳转到自启动管理
     *
     * @param context 上下文
     */
    fun openAutoStartSettings(context: Context) {
        val intent = Intent()
        intent.action = "miui.intent.action.OP_AUTO_START"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // No handler is checked first, so an ActivityNotFoundException from startActivity reaches
        // the caller.
        context.startActivity(intent)
    }

    /**
     * 跳转到权限管理
     *
     * @param context 上下文
     */
    fun openAppPermissionSettings(context: Context) {
        val intent = Intent()
        intent.action = "miui.intent.action.APP_PERM_EDITOR"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // extra_pkgname tells the editor which app's permissions to show, here the calling app.
        intent.putExtra("extra_pkgname", context.packageName)
        context.startActivity(intent)
    }

    /**
     * 枚举classes
     */
    fun classesLookup() {
        try {
            val c = ClassLoader::class.java
            // Reads the private classes field of ClassLoader on the system class loader; only the
            // two listed reflection exceptions are caught, so any other failure propagates.
            val classesField = c.getDeclaredField("classes")
            classesField.isAccessible = true
            val classes = classesField[ClassLoader.getSystemClassLoader()] as Vector<*>
            println(classes)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    fun methods(context: Context?) {
        try {
            // Logs every entry name of the framework jar under the tag Test; if the file is absent
            // nothing is logged, and I/O errors are printed, not thrown.
            val framework = File("/system/framework/framework.jar")
            if (framework.exists()) {
                Log.i("Test", "methods: framework文件存在")
                val jarFile = JarFile(framework)
                val jes: Enumeration<*> = jarFile.entries()
                while (jes.hasMoreElements()) {
                    val je = jes.nextElement() as JarEntry
                    Log.i("Test", "methods: " + je.name)
                    val name = je.name
                    if (name.endsWith(".dex")) {
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 是否允许自动启动
     */
    fun isAllowAutoStart(context: Context?, packageName: String?): Boolean {
        try {
            // On devices without this class, forName throws and the method returns false; the null
            // receiver is used because a static method is invoked, and a result of 0 is read as
            // allowed.
            val clazz = Class.forName("android.miui.AppOpsUtils")
            val method = clazz.getMethod("getApplicationAutoStart",
                Context::class.java,
                String::class.java)
            return method.invoke(null, context, packageName) as Int == 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
