package com.brirolor.meiguanggong.scan.util;

import android.util.Log;

/**
 * Logcat output of the scanning code and the screens around it, under one tag.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void w(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
