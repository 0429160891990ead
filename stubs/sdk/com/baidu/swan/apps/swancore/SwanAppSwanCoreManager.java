// Stand-in for the mini-program engine (not served; it runs no mini program): whether the debug core is to be used, kept in memory for this run.
package com.baidu.swan.apps.swancore;

public class SwanAppSwanCoreManager {
    private static boolean sDebugMode;

    public static boolean isDebugSwanAppSwanCoreMode() {
        return sDebugMode;
    }

    public static void setDebugSwanAppSwanCoreMode(boolean debug) {
        sDebugMode = debug;
    }
}
