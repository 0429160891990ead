/*
 * Reads this app's own version name and version code from the PackageManager, looking the package
 * up again on each call.
 */
package com.brirolor.meiguanggong.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brirolor.meiguanggong.context.MGGApplication;

/**
 * 应用版本信息
 */
public class SystemInfo {

    private static PackageInfo packageInfo() {
        try {
            return MGGApplication.getInstance().getPackageManager()
                    .getPackageInfo(MGGApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so this checked failure is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** 版本名 */
    public static String getVersionChars() {
        return packageInfo().versionName;
    }

    /** 版本号 */
    public static int getVersionInt() {
        return packageInfo().versionCode;
    }
}
