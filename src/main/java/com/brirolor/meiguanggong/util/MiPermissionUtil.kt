/*
 * Checks and opens a vendor-specific background permission. getMiuiVersionName reads a system
 * property through a getprop shell command. isAllowed queries AppOpsManager by reflection with
 * vendor op codes. jumpMiBg tries two vendor permission-editor activities in turn, then falls back
 * to the standard app details settings screen. The object holds no state, so its methods can be
 * called in any order.
 */
package com.brirolor.meiguanggong.util

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings

import com.un.utils_.XLogUtils

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object MiPermissionUtil {

    // 读取 MIUI 版本名
    fun getMiuiVersionName(): String? {
        val line: String
        var reader: BufferedReader? = null
        try {
            // Runs getprop in a child process and keeps only the first line of its output; an
            // IOException yields null.
            val p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name")
            reader = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = reader.readLine()
            reader.close()
        } catch (e: IOException) {
            return null
        } finally {
            try {
                reader?.close()
            } catch (e: IOException) {
                //ignore
            }
        }
        return line
    }

    //  需要SDK 23 以上才有
    fun isAllowed(context: Context, isBg: Boolean = true): Boolean {
        // Below API 23 the method reports not allowed and makes no call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        val ops = context.applicationContext.getSystemService(
            Context.APP_OPS_SERVICE
        ) as AppOpsManager

        // MIUI 自定义的 op 值
        val op: Int = if (isBg) {
            10021
        } else {
            10020
        }

        try {
            // The method is looked up by reflection. Any lookup, invocation or cast failure is
            // logged and the method then returns false.
            val method = ops.javaClass.getMethod(
                "checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                String::class.java
            )
            val result = method.invoke(
                ops,
                op,
                Process.myUid(),
                context.applicationContext.packageName
            ) as Int
            // Only MODE_ALLOWED counts; every other mode returns false.
            return result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            XLogUtils.e("not support", "MiPermissionUtil")
        }
        return false


    }


    /**
     * The application context cannot start an activity without FLAG_ACTIVITY_NEW_TASK, so the flag
     * is set up front.
     */
    fun jumpMiBg(context: Context) {
        val context = context.applicationContext
        val localIntent = Intent()
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        this.getMiuiVersionName()

        // Each later layer runs only if the previous startActivity throws, for example when that
        // component does not exist on the device.
        try {
            XLogUtils.d("---> 第一层直接打开" , "MiPermissionUtil")
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR")
            localIntent.setClassName(
                "com.miui.securitycenter",
                "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
            )
            localIntent.putExtra("extra_pkgname", context.getPackageName())
            context.startActivity(localIntent)
        } catch (e: Exception) {
            // Reuses the same intent: setClassName replaces the component, and the extra is
            // overwritten with the same package name.
            try {
                XLogUtils.d("---> 第二层直接打开")
                localIntent.setAction("miui.intent.action.APP_PERM_EDITOR")
                localIntent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                localIntent.putExtra("extra_pkgname", context.getPackageName())
                context.startActivity(localIntent)
            } catch (e1: Exception) {
                // Opens the standard settings details page for this package; an exception here is
                // not caught and reaches the caller.
                XLogUtils.d("---> 第三层直接打开")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val uri = Uri.fromParts("package", context.getPackageName(), null)
                intent.setData(uri)
                context.startActivity(intent)
            }
        }

    }

}
