/*
 * Application subclass with multidex support that hands itself to the swan init helper in two
 * steps: the context as soon as it is attached, then modules in onCreate after night mode is set
 * up.
 */
package com.baidu.swan.openhost.application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.baidu.swan.facade.init.SwanAppInitHelper;

public class SwanAppApplication extends MultiDexApplication {

    @Override
    public void attachBaseContext(Context base) {
        // The base context must be attached first, because Application's Context methods delegate
        // to it.
        super.attachBaseContext(base);
        SwanAppInitHelper.initContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Night mode is set up before the swan modules are initialized.
        DemoInitHelper.init();
        SwanAppInitHelper.initModules(this);
    }

}
