// Stand-in for the UCS intercom SDK's log settings: whether CustomLog prints to logcat and saves to a file.
package com.lanlevio.config;

import java.io.File;

public class SdkConfig {
    private static volatile boolean printLog;
    private static volatile boolean saveLog;
    private static volatile File logDir;

    public static boolean isPrintLog() {
        return printLog;
    }

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    public static boolean isSaveLog() {
        return saveLog;
    }

    /** Saving needs a folder: the app's files folder that UCSService.openSdkLog passes. */
    public static void setSaveLog(boolean save, File dir) {
        saveLog = save && dir != null;
        logDir = dir;
    }

    public static File getLogDir() {
        return logDir;
    }
}
