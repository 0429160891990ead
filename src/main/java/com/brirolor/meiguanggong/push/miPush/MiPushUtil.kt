/*
 * Checks app-op states for this app through reflection and opens MIUI permission screens when a
 * checked op is not allowed. isOpAllowed calls AppOpsManager.checkOpNoThrow with the process uid
 * and a fixed package name and compares the result to MODE_ALLOWED. Each op wrapper passes one
 * numeric code, and isMiPermissionOpen requires all of them. openMiPermission chooses between the
 * general permission editor and the auto-start screen. Reflection failures are printed and read as
 * false, and two further helpers only log framework.jar entries or print a class loader's loaded
 * classes.
 */
package com.brirolor.meiguanggong.push.miPush

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.util.Log
import java.io.File
import java.util.Vector
import java.util.jar.JarFile

/**
 * 小米推送权限相关工具类
 */
object MiPushUtil {

    /**
     * Logs the name of every entry in the system framework.jar and returns nothing. A missing file
     * means no work, and any exception is printed and ignored.
     */
    fun methods(context: Context?){
        try {
            val l = File("/system/framework/framework.jar")
            if (l.exists()) {
                Log.i("Test","methods: framework文件存在")
                val elements = JarFile(l).entries()
                while (elements.hasMoreElements()) {
                    val je = elements.nextElement()
                    Log.i("Test","methods: "+je.name)
                    if (!je.name.endsWith(".dex")) continue
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * 判断是否已经打开了某个权限
     *
     * @param op 权限操作码
     */
    fun isOpAllowed(context: Context, op: Int): Boolean {
        var isOpAllowed = false
        val mgr = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            // The int-op overload of checkOpNoThrow is hidden from the public SDK, hence the
            // reflective lookup. A missing method, a SecurityException or a failed cast ends in
            // the catch and returns false.
            val m = mgr.javaClass.getMethod(
                "checkOpNoThrow",
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val result =
                m.invoke(mgr, op, Process.myUid(), "com.brirolor.meiguanggong") as Int
            // Any mode other than MODE_ALLOWED, such as MODE_IGNORED or MODE_DEFAULT, gives false.
            isOpAllowed = result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isOpAllowed
    }

    /**
     * Each wrapper from here on passes one fixed op code to isOpAllowed and inherits its
     * false-on-failure result.
     */
    fun isAutoStartOpen(context: Context): Boolean {
        return isOpAllowed(context, 10008)
    }

    fun isDeamonNoificationOpen(context: Context): Boolean{
        return isOpAllowed(context, 10026)
    }

    fun isOP_BACKGROUND_START_ACTIVITYOpen(context: Context): Boolean{
        return isOpAllowed(context, 10021)
    }

    fun isOP_SYSTEM_ALERT_WINDOWOpen(context: Context): Boolean{
        return isOpAllowed(context, 24)
    }

    /**
     * 判断是否已经打开了锁屏显示权限
     */
    fun isOP_SHOW_WHEN_LOCKEDOpen(context: Context): Boolean {
        return isOpAllowed(context, 10020)
    }

    /**
     * 判断是否已经打开了所需的全部权限
     */
    fun isMiPermissionOpen(context: Context): Boolean {
        // Evaluation stops at the first false, so later ops are not queried; true needs all five
        // to be MODE_ALLOWED.
        return isAutoStartOpen(context) &&
                isDeamonNoificationOpen(context) &&
                isOP_BACKGROUND_START_ACTIVITYOpen(context) &&
                isOP_SHOW_WHEN_LOCKEDOpen(context) &&
                isOP_SYSTEM_ALERT_WINDOWOpen(context)
    }

    /**
     * 判断是否已经打开了自启动权限
     */
    fun isAllowAutoStart(context: Context?, packageName: String?): Boolean {
        var allow = false
        try {
            // Where this class or method is absent, the ClassNotFoundException or
            // NoSuchMethodException is caught and false is returned. The method is static, hence
            // the null receiver.
            val clz = Class.forName("android.miui.AppOpsUtils")
            val method = clz.getMethod(
                "getApplicationAutoStart",
                Context::class.java,
                String::class.java
            )
            val result = method.invoke(null, context, packageName) as Int
            allow = result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return allow
    }

    /**
     * 打开小米特定的权限界面
     */
    fun openAppPermissionEditor(context: Context) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so callers need an Activity context. A device with no
        // handler for this action throws ActivityNotFoundException to the caller.
        val localIntent = Intent("miui.intent.action.APP_PERM_EDITOR")
        localIntent.addCategory("android.intent.category.DEFAULT")
        localIntent.putExtra("extra_pkgname", context.packageName)

        context.startActivity(localIntent)
    }

    //自启动权限设置
    fun openAutoStartSettings(context: Context) {
        // The same preconditions as openAppPermissionEditor apply: no new-task flag, and an
        // unresolved action throws to the caller.
        val intent = Intent()
        intent.action = "miui.intent.action.OP_AUTO_START"
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        context.startActivity(intent)
    }

    /**
     * 权限设置页展示
     */
    fun openMiPermission(context: Context) {
        // Auto-start is left out of this check. If any of the other four ops is off, the general
        // editor opens; otherwise the auto-start screen opens only if that op is off, and with all
        // five allowed nothing opens.
        if (!isDeamonNoificationOpen(context) ||
            !isOP_BACKGROUND_START_ACTIVITYOpen(context) ||
            !isOP_SYSTEM_ALERT_WINDOWOpen(context) ||
            !isOP_SHOW_WHEN_LOCKEDOpen(context)) {
            openAppPermissionEditor(context)
        } else {
            if (!isAutoStartOpen(context)){//自启动权限设置页展示
                openAutoStartSettings(context)
            }
        }

    }

    fun classesLookup(){
        try {
            // Only NoSuchFieldException and IllegalAccessException are caught. A
            // ClassCastException from the Vector cast, or another runtime failure, reaches the
            // caller.
            val cl = ClassLoader.getSystemClassLoader()  //1.获取系统ClassLoader
            //2.获取ClassLoader类的classes字段，该字段存放了由该ClassLoader加载的类，
            //2.1 由于classes这个字段，不是Public级别的，所有这里需要添加手工添加可访问性，默认为不可访问
            val fieldObject = ClassLoader::class.java.getDeclaredField("classes")
            fieldObject.isAccessible = true

            //3.读取系统ClassLoader中classes字段的值
            val classes = fieldObject.get(cl) as Vector<*>
            // The vector is only printed to standard output; nothing is returned.
            println(classes)

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}
