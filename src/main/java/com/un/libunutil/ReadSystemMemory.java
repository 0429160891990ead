/*
 * Reports memory figures from ActivityManager, /proc/meminfo, the top command and the Java
 * runtime, logging them and returning readable sizes via Formatter.formatFileSize. The meminfo
 * readers treat the second whitespace-separated field of a line as kilobytes and multiply by 1024;
 * on an I/O error they log and format zero. getCpuUsageByPkgName runs top once and returns the raw
 * line ending with the package name. getMemoryInfo only logs.
 */
package com.un.libunutil;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadSystemMemory {
    // 此方法用以查看系统可用内存
    public static String getAvailMemory(Context context) {
        // Logs total, available, threshold and the low-memory flag, but returns only the formatted
        // available memory.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        String total = Formatter.formatFileSize(context, mi.totalMem);
        String avail = Formatter.formatFileSize(context, mi.availMem);
        String threshold = Formatter.formatFileSize(context, mi.threshold);
        boolean isLowMemory = mi.lowMemory;

        Log.d("AdbShellUtils", "getAvailMemory: totalMem:" + total +
                "\navailMem:" + avail +
                "\nthreshold:" + threshold +
                "\nlowMemory:" + isLowMemory);
        return Formatter.formatFileSize(context, mi.availMem);// 将获取的内存大小规格化
    }


    /**
     * read information from /proc/meminfo file, and cast the first value (data is "MemTotal   12260636  kB") to fetch memory information.
     */
    public static String getTotalMemory(Context context) {
        long totalMemory = 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            //读取meminfo第一行,系统第一行就是总内存，如MemTotal
            String memTotalLine = localBufferedReader.readLine();
            // Splitting on runs of whitespace turns "MemTotal:   12260636 kB" into MemTotal:,
            // 12260636 and kB, so index 1 holds the number.
            String[] arrayOfString = memTotalLine.split("\\s+");
            for (String str : arrayOfString) {
            }
            //获得系统总内存,单位是KB
            totalMemory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
            localBufferedReader.close();
        } catch (IOException e) {
            Log.e("AdbShellUtils", "getTotalMemory: " + e.getMessage());
        }

        return Formatter.formatFileSize(context, totalMemory);

    }

    public static String getFreeMemory(Context context) {
        long totalMemory = 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            //逐行读取,直到以MemFree开头的那一行
            String line = null;
            // Stops at the first line that starts with MemFree.
            while (true) {
                line = localBufferedReader.readLine();
                if (line == null) {
                    line = null;
                    break;
                }
                if (line.startsWith("MemFree")) {
                    break;
                }
            }
            //获得系统可用内存,单位是KB
            String[] arrayOfString = line.split("\\s+");

            for (String str : arrayOfString) {
            }
            // Same kB-to-bytes conversion as in getTotalMemory.
            totalMemory = Integer.valueOf(arrayOfString[1]).intValue() * 1024L;
            localBufferedReader.close();
        } catch (IOException e) {
            Log.e("AdbShellUtils","getFreeMemory: " + e.getMessage());
        }

        return Formatter.formatFileSize(context, totalMemory);

    }

    //通过top命令取得某一个应用程序所在的那一行信息
    public static synchronized String getCpuUsageByPkgName(Context context, String pkgName) {
        // Synchronized, so this class starts only one top process at a time. Reads top's output
        // until a line ends with pkgName, then parses the seventh whitespace-separated column with
        // any K suffix removed and logs it as KB. Returns the matched line, or null if none
        // matched.
        String memUsage = null;
        // With -n 1, top prints one snapshot and exits, so the read loop ends at end of output.
        String[] cmd = {"/system/bin/top", "-n", "1"};
        InputStream is = null;
        BufferedReader buf = null;
        try {
            Process process = Runtime.getRuntime().exec(cmd);
            is = process.getInputStream();
            buf = new BufferedReader(new InputStreamReader(is));
            while ((memUsage = buf.readLine()) != null) {
                if (memUsage.endsWith(pkgName)) {
                    break;
                }
            }
            Log.d("AdbShellUtils","getCpuUsageByPkgName: " + memUsage);
            if (memUsage == null) {
                buf.close();
                is.close();
                return null;
            }
            String[] maps = memUsage.split("\\s+");
            String usageString = maps[6];
            // For example, 51234K becomes 51234, which is logged as a size of 51234 * 1024 bytes.
            if (usageString.endsWith("K")) {
                usageString = usageString.substring(0, usageString.length() - 1);
            }

            int mem = Integer.valueOf(usageString);
            Log.d("AdbShellUtils","getCpuUsageByPkgName: " + Formatter.formatFileSize(context, mem * 1024));

            if (is != null) {
                buf.close();
                is.close();
            }

        } catch (IOException e) {
            Log.e("AdbShellUtils","getCpuUsageByPkgName: " + e.getMessage());

        }

        return memUsage;
    }


    public static void getMemoryInfo(Context context) {
        // Logs the memory class in MB and the runtime's max, total and free heap converted from
        // bytes to MB; 268435456 bytes prints as 256.0.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        //应用可用的内存等级,单位是MB
        int memoryClass = activityManager.getMemoryClass();

        //当前应用程序分配的最大内存
        long maxMemory = Runtime.getRuntime().maxMemory();
        //当前应用程序已经分配的内存
        long totalMemory = Runtime.getRuntime().totalMemory();
        //当前应用程序已经分配的内存中的剩余内存
        long freeMemory = Runtime.getRuntime().freeMemory();
        Log.d("AdbShellUtils", "getMemoryInfo: memory: " + memoryClass +
                "\nmaxMemory: " + (float)(maxMemory * 1.0 / (1024L * 1024L)) +
                "\ntotalMemory: " + (float)(totalMemory * 1.0 / (1024L * 1024L)) +
                "\nfreeMemory: " + (float)(freeMemory * 1.0 / (1024L * 1024L)));

    }

}
