// Stand-in for the mini-program engine (not served; it runs no mini program): the engine's debug settings, kept in memory for this run.
package com.baidu.swan.apps.prepose.util;

public class SwanAppDebugUtil {
    private static boolean sForceAuthorized;
    private static boolean sDebugInspect;
    private static int sDebugSoType;
    private static String sDebugSoDownloadParams = "";

    public static boolean getForceAuthorizedDebug() {
        return sForceAuthorized;
    }

    public static void setForceAuthorizedDebug(boolean force) {
        sForceAuthorized = force;
    }

    public static boolean isSwanAppDebugInspect() {
        return sDebugInspect;
    }

    public static void setSwanAppDebugInspect(boolean inspect) {
        sDebugInspect = inspect;
    }

    public static int getDebugSoType() {
        return sDebugSoType;
    }

    public static void setDebugSoType(int type) {
        sDebugSoType = type;
    }

    public static String getDebugSoDownloadParams() {
        return sDebugSoDownloadParams;
    }

    public static void setDebugSoDownloadParams(String params) {
        sDebugSoDownloadParams = params;
    }
}
