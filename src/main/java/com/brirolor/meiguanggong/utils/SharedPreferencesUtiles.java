/*
 * Reads and writes string, boolean and int values in one preferences file named by NAME, fetched
 * through MGGApplication.getInstance() on every call.
 */
package com.brirolor.meiguanggong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brirolor.meiguanggong.context.MGGApplication;

/**
 * 本地存储工具类
 */
public class SharedPreferencesUtiles {
    private static final String NAME = "MGG_DATA";

    private static SharedPreferences get() {
        // MODE_PRIVATE keeps the file to this app, and the platform caches the instance per name,
        // so calling this each time does not reread the file.
        return MGGApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return get().getString(key, defValue);
    }

    /**
     * apply() updates memory at once and writes to disk in the background, with no result
     * returned.
     */
    public static void putString(String key, String value) {
        get().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return get().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        get().edit().putBoolean(key, value).apply();
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException instead of
     * returning defValue.
     */
    public static int getInt(String key, int defValue) {
        return get().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        get().edit().putInt(key, value).apply();
    }
}
