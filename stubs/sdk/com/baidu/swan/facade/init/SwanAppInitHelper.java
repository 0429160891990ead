// Stand-in for the mini-program engine (not served; it runs no mini program): the host's start-up calls; it keeps the application context and has no modules of its own to start.
package com.baidu.swan.facade.init;

import android.app.Application;
import android.util.Log;

import com.baidu.searchbox.common.runtime.AppRuntime;

public class SwanAppInitHelper {
    private static final String TAG = "SwanAppInitHelper";

    public static void initContext(Application application) {
        AppRuntime.setAppContext(application);
    }

    public static void initModules(Application application) {
        Log.i(TAG, "no engine modules to start for " + application.getPackageName());
    }
}
