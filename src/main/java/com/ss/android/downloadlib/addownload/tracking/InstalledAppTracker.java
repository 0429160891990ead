/*
 * Remembers recently installed apps and tries to tie one of them to an ad model. addPackage reads
 * an app's version and label from PackageManager and appends it, and removePackage drops it. Each
 * method that reads or changes the list first discards entries older than thirty minutes.
 * findMatch compares the ad's name, package and versions with apps recorded at or after the ad's
 * timestamp and returns the strongest match with its code. findRecordAfter only returns the first
 * app recorded later than the ad. The list is shared across threads and guarded by synchronizing
 * on it.
 */
package com.ss.android.downloadlib.addownload.tracking;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.ss.android.downloadad.api.model.AdInfo;
import com.ss.android.downloadlib.addownload.DownloadEnvironment;
import com.ss.android.downloadlib.jump.IntentUtils;

import java.util.Iterator;
import java.util.LinkedList;

public class InstalledAppTracker {
    public static volatile InstalledAppTracker instance;
    /**
     * Package segments that never count toward similarity in isSimilarPackage.
     */
    public static final String[] vendorSegments = new String[]{"com", "android", "ss"};
    /**
     * Paired by index with findMatch's match kinds: exact label, label containment, package
     * containment, similar package, equal version name, equal version code. A lower index wins.
     */
    public static final int[] matchCodes = new int[]{
            3101, 3102, 3103, 3201, 3202, 3203,
    };
    /**
     * Entries are appended with the time each app was loaded, so removeExpired treats the front of
     * the list as oldest.
     */
    public final LinkedList<InstalledApp> installedApps = new LinkedList<>();

    // 跳过常见前缀段后，两个包名至少有两段相同才认为相似
    public static boolean isSimilarPackage(String pkg, String pkg2) {
        // A vendor segment of pkg is skipped, and it advances j only if pkg2 has the same segment
        // at j. Any other segment is searched in pkg2 from j on, and each equal segment adds one
        // to count. For com.example.foo.bar against com.example.foo.baz: com is skipped with j=1,
        // example matches at 1 (count 1), foo matches at 2 (count 2), so the result is true. A
        // null argument throws inside the try and yields false.
        try {
            String[] array = pkg.split("\\.");
            String[] array2 = pkg2.split("\\.");
            // split drops trailing empty strings, so input made only of dots gives an empty array.
            if (array.length == 0 || array2.length == 0) {
                return false;
            }

            int j = 0;
            int count = 0;
            for (String subStr : array) {

                boolean isVendorSegment = false;
                for (String vendorSegment : vendorSegments) {
                    if (vendorSegment.equals(subStr)) {
                        if (j < array2.length && vendorSegment.equals(array2[j])) {
                            j++;
                        }
                        isVendorSegment = true;
                        break;
                    }
                }
                if (isVendorSegment) {
                    continue;
                }

                // The search does not stop at the first equal segment, so a segment that occurs
                // twice in pkg2 from j on counts twice. j advances only when the equal segment
                // sits exactly at j.
                for (int i = j; i < array2.length; i++) {
                    if (subStr.equals(array2[i])) {
                        if (i == j) {
                            j++;
                        }
                        count++;
                        if (count >= 2) {
                            return true;
                        }
                    }
                }

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Lazy singleton with double-checked locking; the volatile field makes the published instance
     * visible to other threads.
     */
    public static InstalledAppTracker getInstance() {
        if (instance == null) {
            synchronized (InstalledAppTracker.class) {
                if (instance == null) {
                    instance = new InstalledAppTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Removes from the front and stops at the first entry no older than thirty minutes (1,800,000
     * ms), keeping it and everything after it.
     */
    public final void removeExpired() {
        long curTime = System.currentTimeMillis();
        synchronized (installedApps) {
            Iterator<InstalledApp> iterator = installedApps.iterator();
            //半小时前的不再过滤
            while (iterator.hasNext() && curTime - iterator.next().installTime > 30 * 60 * 1000) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns null when the package is not installed, because getPackageInfo throws and the
     * exception is caught. It also returns null when the label is not a String and the cast fails.
     * installTime is the time of this call, not the system install time.
     */
    public final InstalledApp loadInstalledApp(String packageName) {
        try {
            PackageManager packageManager = DownloadEnvironment.getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return new InstalledApp(packageName, packageInfo.versionCode, packageInfo.versionName,
                        (String) packageManager.getApplicationLabel(packageInfo.applicationInfo),
                        System.currentTimeMillis());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes only the first entry with the name. Expired entries are pruned even when the name is
     * empty.
     */
    public void removePackage(String packageName) {
        removeExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        synchronized (installedApps) {
            Iterator<InstalledApp> iterator = installedApps.iterator();
            while (iterator.hasNext()) {
                if (packageName.equals(iterator.next().packageName)) {
                    iterator.remove();
                    break;
                }
            }

        }
    }

    /**
     * The PackageManager read happens outside the lock; only the append is synchronized. A package
     * added twice gets two entries.
     */
    public void addPackage(String packageName) {
        removeExpired();
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        InstalledApp installedApp = loadInstalledApp(packageName);
        if (installedApp != null) {
            synchronized (installedApps) {
                installedApps.add(installedApp);
            }
        }
    }

    /**
     * Returns null for a null model, an empty list, no match, or any exception.
     */
    public Pair<InstalledApp, Integer> findMatch(AdInfo info) {
        if (info == null) {
            return null;
        }
        try {
            removeExpired();
            if (installedApps.isEmpty()) {
                return null;
            }
            String infoAppName = info.getAppName();
            String infoAppPackage = info.getPackageName();
            String infoVersionName = info.getVersionName();
            int infoVersionCode = info.getVersionCode();

            InstalledApp[] matchResults = new InstalledApp[matchCodes.length];
            // Looked up lazily from the ad only when one of its fields is missing, then reused for
            // the rest of the scan once it is non-null.
            PackageInfo packageInfo = null;

            synchronized (installedApps) {
                for (InstalledApp installedApp : installedApps) {
                    // Apps recorded before the ad's timestamp are skipped.
                    if (installedApp.installTime < info.getTimestamp()) {
                        continue;
                    }
                    if (TextUtils.isEmpty(infoAppName)) {
                        if (packageInfo == null) {
                            packageInfo = IntentUtils.getPackageInfo(info);
                        }
                        if (packageInfo != null) {
                            try {
                                infoAppName = (String) DownloadEnvironment.getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo);
                            } catch (Throwable e) {
                            }

                        }

                    }
                    // appLabel is already lowercased in InstalledApp, so once infoAppName is
                    // lowercased the comparison ignores case. A label match ends the scan at once.
                    if (!TextUtils.isEmpty(infoAppName) && !TextUtils.isEmpty(installedApp.appLabel)) {
                        //-------------  判断应用名相等------------
                        infoAppName = infoAppName.toLowerCase();
                        if (infoAppName.equals(installedApp.appLabel)) {
                            matchResults[0] = installedApp;
                            break;
                        }
                        //-------------  判断应用名包含------------
                        else if (infoAppName.contains(installedApp.appLabel) || installedApp.appLabel.contains(infoAppName)) {
                            matchResults[1] = installedApp;
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(infoAppPackage)) {
                        if (packageInfo == null) {
                            packageInfo = IntentUtils.getPackageInfo(info);
                        }
                        if (packageInfo != null) {
                            infoAppPackage = packageInfo.packageName;
                        }
                    }

                    if (!TextUtils.isEmpty(infoAppPackage) && !TextUtils.isEmpty(installedApp.packageName)) {
                        //-------------  判断应用包名包含------------
                        infoAppPackage = infoAppPackage.toLowerCase();
                        // A package containment match also ends the scan. The installed package
                        // name is compared as stored, without lowercasing it here.
                        if (infoAppPackage.contains(installedApp.packageName) || installedApp.packageName.contains(infoAppPackage)) {
                            matchResults[2] = installedApp;
                            break;
                        }
                        //-------------  判断应用包名域名相等------------
                        else if (matchResults[3] == null) {
                            // Only the first similar package is kept. Once it is set, later apps
                            // whose package names are present but not contained skip the version
                            // checks through the else branch.
                            if (isSimilarPackage(infoAppPackage, installedApp.packageName)) {
                                matchResults[3] = installedApp;
                                continue;
                            }
                        } else {
                            continue;
                        }
                    }

                    //-------------  判断versionName------------
                    if (matchResults[4] == null) {
                        if (TextUtils.isEmpty(infoVersionName)) {
                            if (packageInfo == null) {
                                packageInfo = IntentUtils.getPackageInfo(info);
                            }
                            if (packageInfo != null) {
                                infoVersionName = packageInfo.versionName;
                            }
                        }
                        // The first equal version name is kept. Once it is set, every later app
                        // skips the versionCode check through the else branch.
                        if (!TextUtils.isEmpty(infoVersionName) && !TextUtils.isEmpty(installedApp.versionName)) {
                            infoVersionName = infoVersionName.toLowerCase();
                            if (infoVersionName.equals(installedApp.versionName)) {
                                matchResults[4] = installedApp;
                                continue;
                            }

                        }
                    } else {
                        continue;
                    }

                    //-------------  判断versionCode------------
                    if (matchResults[5] == null) {
                        // A missing code (zero or less) is taken from the looked-up package info.
                        // If that lookup gives nothing, the compare still runs with the original
                        // value.
                        if (infoVersionCode <= 0) {
                            if (packageInfo == null) {
                                packageInfo = IntentUtils.getPackageInfo(info);
                            }
                            if (packageInfo != null) {
                                infoVersionCode = packageInfo.versionCode;
                            }
                        }
                        if (infoVersionCode == installedApp.versionCode) {
                            matchResults[5] = installedApp;
                            continue;
                        }
                    }
                }
            }
            // The lowest filled index wins, whatever the scan order. If one app matched by version
            // name (index 4) and a later one by label containment (index 1), the result is the
            // later app with code 3102.
            for (int i = 0; i < matchResults.length; i++) {
                if (matchResults[i] != null) {
                    return new Pair<InstalledApp, Integer>(matchResults[i], matchCodes[i]);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike findMatch, this needs installTime strictly after the ad's timestamp, and it returns
     * the earliest such entry in list order.
     */
    public InstalledApp findRecordAfter(AdInfo info) {
        if (info == null) {
            return null;
        }
        removeExpired();
        synchronized (installedApps) {
            for (InstalledApp app : installedApps) {
                if (app.installTime > info.getTimestamp()) {
                    return app;
                }
            }
        }
        return null;
    }

    /**
     * Snapshot of an installed app. The version name and label are lowercased once here so that
     * findMatch can compare them without regard to case.
     */
    public static class InstalledApp {
        public final String packageName;
        public final int versionCode;
        public final String versionName;
        public final String appLabel;
        public final long installTime;

        public InstalledApp(String packageName, int versionCode, String versionName, String appLable, long installTime) {
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.versionName = versionName == null ? null : versionName.toLowerCase();
            this.appLabel = appLable == null ? null : appLable.toLowerCase();
            this.installTime = installTime;
        }
    }
}
