package com.un.utils_

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import android.text.TextUtils
import io.reactivex.Observable

/**
 * Answers questions about the running app through ActivityManager and PackageManager: which
 * process is current, whether a service or a package version is present, and whether an intent can
 * be handled. The debug flag, version code and version name are each computed by a getter object
 * on first read and then kept for the life of the process.
 */
object AppUtil {

    @SuppressLint("QueryPermissionsNeeded")
    fun isInstall(intent: Intent?, context: Context): Boolean {
        // The intent must be non-null, and the result is true when at least one activity accepts
        // it with the default category.
        return context.packageManager.queryIntentActivities(intent!!, PackageManager.MATCH_DEFAULT_ONLY).size > 0
    }

    fun isMainProcess(context: Context): Boolean {

        val pId = Process.myPid()
        var processName: String? = null
        val systemService = context.getSystemService(Context.ACTIVITY_SERVICE)
        val list = (systemService as ActivityManager).runningAppProcesses
        for (info in list) {
            if (pId == info.pid) {
                processName = info.processName
                break
            }
        }
        // If the pid is absent from the list, processName stays null and the result is false.
        return TextUtils.equals(processName, context.packageName)
    }

    fun isServiceRunning(
        context: Context,
        serviceName: String
    ): Boolean {
        val myManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as (ActivityManager)
        // Only the first 30 services reported are compared against the full class name.
        val runningService =
            myManager.getRunningServices(30)
        for (item in runningService) {
            if (item.service.className == serviceName) {
                return true
            }
        }
        return false
    }

    private fun isCurrentProcess(context: Context, runningAppProcessInfo: ActivityManager.RunningAppProcessInfo): Boolean {
        // A substring test, so a sub-process such as com.app:push also counts for package com.app.
        return runningAppProcessInfo.processName.contains(context.packageName)
    }

    fun checkApkVersion(context: Context, packageName: String?, versionCode: Int): Boolean {
        var pi: PackageInfo?
        if (!TextUtils.isEmpty(packageName)) {
            try {
                pi = context.packageManager.getPackageInfo(packageName!!, 0)
                XLogUtils.e("checkApkExist: ${pi.packageName}", "AppUtil")
                // An installed version of 12 against a required 10 gives true, while an empty name
                // or a missing package gives false.
                return if (pi.versionCode >= versionCode) {
                    true
                } else {
                    false
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
        } else {
            return false
        }
        return false
    }

    /**
     * Evaluated once by DebugFlag, on the first read of isDebug.
     */
    private val debugLazy by lazy(DebugFlag())

    val isDebug: Boolean
        get() = debugLazy

    //获取我的app的进程
    fun getMyAppProcess(context: Context): List<ActivityManager.RunningAppProcessInfo> {

        //1.获取activityManager 对象
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        //2.获取运行的进程
        return Observable.fromIterable<ActivityManager.RunningAppProcessInfo>(activityManager.runningAppProcesses)
            .filter { rai -> isCurrentProcess(context, rai) }
            .toList()
            .blockingGet()

    }

    /**
     * Returns null when no entry in the running-process list carries this pid.
     */
    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcessInfo in activityManager.runningAppProcesses) {
            if (pid == appProcessInfo.pid) {
                return appProcessInfo.processName
            }
        }
        return null
    }

    /**
     * Filled by VersionCodeGetter on the first read of versionCode, and a failed lookup stays
     * cached as 0.
     */
    private val versionCodeLazy by lazy(VersionCodeGetter())

    val versionCode: Int
        get() = versionCodeLazy

    private val versionNameLazy by lazy(VersionNameGetter())

    val versionName: String
        get() = versionNameLazy

}
