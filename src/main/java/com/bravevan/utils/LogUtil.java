/*
 * Writes messages to the Android log under one shared tag, but only when the debug flag from
 * AdvanceConfig is on. The dev variants also check the isDev flag from AdvanceSetting, either to
 * gate the output or to prefix it.
 */
package com.bravevan.utils;

import android.util.Log;

import com.bravevan.AdvanceConfig;
import com.bravevan.AdvanceSetting;

public class LogUtil {
    /**
     * This is public and mutable, so reassigning it changes the tag for every later call.
     */
    public static String logTag = "Advance SDK";

    public static void AdvanceErr(String msg) {
        e(msg);
    }

    public static void AdvanceLog(String msg) {
        d(msg);
    }

    public static void d(String msg) {
        if (AdvanceConfig.getInstance().getDebug()) {
            Log.d(logTag, msg);
        }
    }

    public static void devDebug(String msg) {
        if (AdvanceSetting.getInstance().isDev && AdvanceConfig.getInstance().getDebug()) {
            Log.d(logTag, "[dev]" + msg);
        }
    }

    /**
     * Unlike devDebug, this still prints when isDev is false, just without the prefix. For
     * example, sub "A:" and msg "x" print "[dev]A:x" when isDev is true and "x" when it is false.
     */
    public static void devDebugAuto(String sub, String msg) {
        try {
            if (AdvanceConfig.getInstance().getDebug()) {
                if (AdvanceSetting.getInstance().isDev) {
                    msg = "[dev]" + sub + msg;
                }
                Log.d(logTag, msg);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void e(String msg) {
        if (AdvanceConfig.getInstance().getDebug()) {
            Log.e(logTag, msg);
        }
    }

    public static void w(String msg) {
        if (AdvanceConfig.getInstance().getDebug()) {
            Log.w(logTag, msg);
        }
    }
}
