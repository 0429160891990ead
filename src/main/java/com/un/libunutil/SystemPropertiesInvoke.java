/*
 * Looks up android.os.SystemProperties by name on each call and invokes its static get or set by
 * reflection, with a null receiver because both are static. Reading falls back to defaultValue on
 * any failure. Writing only prints the failure, so callers cannot tell whether the value was set.
 */
package com.un.libunutil;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

/**
 * Reads and writes system properties through the hidden android.os.SystemProperties; writing
 * needs a system app.
 */
public class SystemPropertiesInvoke {

    @SuppressLint("PrivateApi")
    private static Class<?> properties() throws ClassNotFoundException {
        return Class.forName("android.os.SystemProperties");
    }

    public static String getProperty(String key, String defaultValue) {
        try {
            Method get = properties().getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            // Covers a missing class or method, access refused, or an exception thrown by get
            // itself.
            return defaultValue;
        }
    }

    public static void setProperty(String key, String value) {
        try {
            Method set = properties().getMethod("set", String.class, String.class);
            set.invoke(null, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
