// Stand-in for the mini-program engine (not served; it runs no mini program): the host application's context, handed over by SwanAppInitHelper.initContext.
package com.baidu.searchbox.common.runtime;

import android.content.Context;

public class AppRuntime {
    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void setAppContext(Context context) {
        sAppContext = context;
    }
}
