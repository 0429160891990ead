/*
 * Wraps one process-wide SharedPreferences file, named from the namespace plus "_sp" and opened
 * once by init. Every read and write goes through that static instance, so init must run before
 * any other method or they throw NullPointerException.
 */
package com.un.libunutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferencesUtil {

    public static SharedPreferences preferences;

    public static void init(Context context, String nameSpace) {
        // Only the first init opens a file; later calls with another namespace keep using the
        // first one.
        if (preferences == null) {
            Log.d("SharedPreUtil", "init: init SharedPreferences");
            preferences = context.getSharedPreferences(nameSpace + "_sp", Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences.Editor get() {
        return preferences.edit();
    }

    public static int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    /**
     * A missing key yields "" rather than null.
     */
    public static String getString(String key) {
        return preferences.getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * commit writes to disk synchronously, so each save blocks the calling thread until the write
     * finishes.
     */
    public static void saveInt(String key, int val) {
        get().putInt(key, val).commit();
    }

    public static void saveString(String key, String value) {
        get().putString(key, value).commit();
    }

    public static void saveBoolean(String key, boolean value) {
        get().putBoolean(key, value).commit();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).commit();
    }
}
