/*
 * Turns installed-package data from the Android PackageManager into plain AppInfo value objects,
 * and looks up version codes by package name. getAppInfo and getVersionCode both resolve the
 * package through the application context held by DownloadComponentManager, so that context must
 * be available before either is called. getAppInfo hands the PackageInfo it gets to createAppInfo,
 * which copies the label, icon, source path, version and system flag into a new AppInfo. A lookup
 * for an unknown package prints its stack trace and yields null or -1 instead of throwing.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public final class AppPackageUtils {
    /**
     * Returns null for a null PackageInfo; otherwise the label and icon are loaded through the
     * given PackageManager, so that manager must not be null.
     */
    public static AppInfo createAppInfo(PackageManager packageManager, PackageInfo packageInfo) {
        if (packageInfo == null) {
            return null;
        }
        ApplicationInfo ai = packageInfo.applicationInfo;
        String packageName = packageInfo.packageName;
        String appName = ai.loadLabel(packageManager).toString();
        Drawable icon = ai.loadIcon(packageManager);
        String appPath = ai.sourceDir;
        String versionName = packageInfo.versionName;
        int versionCode = packageInfo.versionCode;
        // FLAG_SYSTEM is one bit in ai.flags; masking it out and comparing with zero marks system
        // apps whatever other flag bits are set.
        boolean systemApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        return new AppInfo(packageName, appName, icon, appPath, versionName, versionCode, systemApp);
    }

    /**
     * Null, empty and whitespace-only strings count as blank; for example " \t" is blank while "
     * a" is not, because the loop returns false at the first non-whitespace character.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns -1 for a blank name, an unknown package or a null PackageInfo, so a caller cannot
     * tell these three cases apart.
     */
    public static int getVersionCode(String packageName) {
        if (isBlank(packageName)) {
            return -1;
        }
        try {
            PackageManager pm = DownloadComponentManager.getAppContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : -1;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Unlike getVersionCode there is no blank check here; the name goes straight to
     * getPackageInfo, and only NameNotFoundException is caught and mapped to null.
     */
    public static AppInfo getAppInfo(String packageName) {
        try {
            Context context = DownloadComponentManager.getAppContext();
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return null;
            }
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            return createAppInfo(pm, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Mutable holder whose public fields can also be written directly; the constructor fills every
     * field through its setter.
     */
    public static class AppInfo {
        public Drawable icon;
        public String packageName;
        public String appName;
        public String appPath;
        public String versionName;
        public int versionCode;
        public boolean systemApp;

        public AppInfo(String packageName, String appName, Drawable icon, String appPath, String versionName, int versionCode, boolean systemApp) {
            setAppName(appName);
            setIcon(icon);
            setPackageName(packageName);
            setAppPath(appPath);
            setVersionName(versionName);
            setVersionCode(versionCode);
            setSystemApp(systemApp);
        }

        public Drawable getIcon() {
            return icon;
        }

        public boolean isSystemApp() {
            return systemApp;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppPath() {
            return appPath;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public void setSystemApp(boolean systemApp) {
            this.systemApp = systemApp;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppPath(String appPath) {
            this.appPath = appPath;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Multi-line debug text; the icon appears through the Drawable's own toString rather than
         * as an image.
         */
        @Override
        public String toString() {
            return "{" + "\n  pkg name: "
                    + getPackageName() + "\n  app icon: "
                    + getIcon() + "\n  app name: "
                    + getAppName() + "\n  app path: "
                    + getAppPath() + "\n  app v name: "
                    + getVersionName() + "\n  app v code: "
                    + getVersionCode() + "\n  is system: "
                    + isSystemApp() + '}';
        }
    }
}
