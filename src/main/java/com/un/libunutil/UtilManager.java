package com.un.libunutil;

import android.content.Context;

/**
 * Holds the context the library's helpers use; the hosting app hands it over with init.
 */
public class UtilManager {
    public static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
