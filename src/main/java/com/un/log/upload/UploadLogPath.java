/*
 * Builds on-device paths for logs, all under a machine folder at the sd card root that SdcardUtil
 * returns. Each folder getter creates its folder when absent, so callers can write at once.
 */
package com.un.log.upload;

import android.util.Log;

import com.un.libunutil.SdcardUtil;
import com.un.libunutil.SharedPreferencesUtil;
import com.un.log.LogManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UploadLogPath {
    public static String getLogFileName() {
        String dateEN = new SimpleDateFormat("yyyy_MM_dd_HH_mm", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        // Names the archive by machine code and current minute, e.g. code M1 at 14:05 gives
        // logcat-M1-yyyy_MM_dd_14_05.zip.
        return "logcat" + "-" + SharedPreferencesUtil.getString("machine_code") + "-" + dateEN + ".zip";
    }

    public static String getAppRootFolderPath() {
        String path = SdcardUtil.getSdCard(LogManager.sContext) + File.separator + "machine";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getLogPath() {
        String path = SdcardUtil.getSdCard(LogManager.sContext) + File.separator + "machine/logcat";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static String getZipLogPath() {
        String path = SdcardUtil.getSdCard(LogManager.sContext) + File.separator + "machine";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Built fresh on each call, so two calls in different minutes give different zip names.
        String zipLogPath = path + File.separator + getLogFileName();
        Log.i("zipLogPath", zipLogPath);
        return zipLogPath;
    }
}
