/*
 * Static helpers about the running app and its environment. They cover a cached debuggable flag,
 * whether a package is installed at a minimum version, and the app's running processes found by
 * pid or package name. They also check whether a service class is running. Each query asks
 * ActivityManager or PackageManager on every call; only the debug flag is stored between calls.
 */
package com.un.libunutil;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;

import java.util.List;

public class AppUtil {
    /**
     * Null means not yet read; isDebug reports false until syncIsDebug has set it.
     */
    public static Boolean debugFlag;

    public static boolean isDebug() {
        if (debugFlag == null) {
            return false;
        }
        return debugFlag;
    }


    /**
     * Sets the flag only once, from the FLAG_DEBUGGABLE bit in the application's flags; later
     * calls leave it unchanged.
     */
    public static void syncIsDebug(Context context) {
        if ((debugFlag == null) && (context.getApplicationInfo() != null)) {
            debugFlag = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }

    /**
     * 查看是否安装了
     */
    public static boolean checkApkVersion(@NonNull Context context, @NonNull String packageName, int minVersionCode) {
        boolean bExist = false;
        if (TextUtils.isEmpty(packageName)) {
            return bExist;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            Log.i("AppUtil", "checkApkExist: " + packageInfo.packageName);
            if (packageInfo.versionCode >= minVersionCode) {
                bExist = true;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return bExist;
    }

    /**
     * Keeps every running process whose name contains this app's package name, so extra processes
     * named package:suffix are included. blockingGet collects the filtered list on the calling
     * thread.
     */
    public static List<ActivityManager.RunningAppProcessInfo> getMyAppProcess( Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();

        return Observable.fromIterable(l).filter(new Predicate<ActivityManager.RunningAppProcessInfo>() {
            @Override
            public boolean test(ActivityManager.RunningAppProcessInfo runningAppProcessInfo) throws Exception {
                return runningAppProcessInfo.processName.contains(context.getPackageName());
            }
        }).toList().blockingGet();



    }

    /**
     * Finds this process's name by matching the current pid against the running-process list;
     * returns null if no entry has that pid.
     */
    public static String getProcessName(Context context) {
        int pID = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : l) {
            if (pID == info.pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * The main process is the one whose name equals the package name exactly; a process named
     * package:remote gives false, and so does a pid not found in the list.
     */
    public static boolean isMainProcess(Context context) {
        int pID = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : l) {
            if (pID == info.pid) {
                return TextUtils.equals(info.processName, context.getPackageName());
            }
        }
        return false;
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 30 running services, so a matching service beyond the first 30 is
        // not found; the class name must match exactly.
        List<ActivityManager.RunningServiceInfo> l = am.getRunningServices(30);
        for (ActivityManager.RunningServiceInfo info : l) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
