package com.baidu.swan.openhost.impl.nightmodel;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.baidu.searchbox.common.runtime.AppRuntime;

/**
 * The host's night mode: the app starts in day mode, and a change reported by a mini program is
 * passed on to the app as a broadcast.
 */
public class NightModeHelper {
    public static final String ACTION_NIGHT_MODE_CHANGED = "com.baidu.swan.openhost.NIGHT_MODE_CHANGED";
    public static final String EXTRA_NIGHT_MODE = "night_mode";

    public static void initNightModeOnAppCreate() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void sendNightModeChangeBroadcast(boolean nightMode) {
        Intent intent = new Intent(ACTION_NIGHT_MODE_CHANGED);
        intent.setPackage(AppRuntime.getAppContext().getPackageName());
        intent.putExtra(EXTRA_NIGHT_MODE, nightMode);
        AppRuntime.getAppContext().sendBroadcast(intent);
    }
}
