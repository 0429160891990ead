package com.mirinor.qb_lib.util;

import android.app.Activity;
import android.content.Context;

/**
 * Load state and the stored show counts of the frequency limits.
 */
public class AdUtils {
    private static final String PREFS = "qb_ad_records";

    /** Whether a load is running; set when a loader starts. */
    public static boolean loading;

    public static void setLoading(Activity activity, boolean isLoading) {
        loading = isLoading;
    }

    /** Stores "stamp_count" for one ad type and store. */
    public static void saveRecord(Integer type, String id, Context context, long stamp, int count) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(type + "_" + id, stamp + "_" + count)
                .apply();
    }
}
