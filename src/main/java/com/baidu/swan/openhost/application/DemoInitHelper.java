/*
 * Runs one app-start setup step: night-mode initialization when the application is created.
 */
package com.baidu.swan.openhost.application;

import com.baidu.swan.openhost.impl.nightmodel.NightModeHelper;

public class DemoInitHelper {

    public static void init(){
        NightModeHelper.initNightModeOnAppCreate();
    }
}
