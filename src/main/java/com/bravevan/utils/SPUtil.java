/*
 * Stores and reads string values in one private SharedPreferences file named by prefsName. Any
 * failure is printed and swallowed.
 */
package com.bravevan.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    public static String prefsName = "advance_setting_sp";

    public static String getSavedString(Context context, String key) {
        // An empty string comes back both for a missing key and for a failed lookup, so callers
        // cannot tell these apart.
        String result = "";
        try {
            SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            result = sp.getString(key, "");
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return result;
    }

    public static void saveString(Context context, String key, String str) {
        try {
            SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // commit writes synchronously and blocks the caller until it finishes. Its boolean
            // result is ignored.
            sp.edit().putString(key, str).commit();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
