/*
 * Sends SDK log messages to two independent outputs: Android logcat when SdkConfig.isPrintLog() is
 * true, and a file through FileTools.saveSdkLog with the prefix "YZX_SDK_" when
 * SdkConfig.isSaveLog() is true. Each level (v, d, i, e) has overloads that use the default tag or
 * take a caller tag. Both flags are read on every call, so changing them affects the next message.
 */
package com.lanlevio.tools;

import android.util.Log;

import com.lanlevio.config.SdkConfig;

public class CustomLog {
	
	/**
	 * Tag used by the overloads that take no tag argument.
	 */
	public static final String LOGTAG = "yunzhixun";

	/**
	 * Only this overload is synchronized, so its calls serialize on the class lock while the other
	 * overloads run unlocked.
	 */
	public static synchronized void v(String msg) {
		if (SdkConfig.isPrintLog()) {
            // A null message skips logcat but is still handed to the file output below.
            if(msg != null) {
                Log.v(LOGTAG, msg);
            }
        }
        // The file write does not depend on the print flag, so logs can be saved while logcat
        // stays silent.
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
	}
	
	/**
	 * The caller's tag goes only to logcat; the file entry always gets the fixed prefix.
	 */
	public static void v(String tag, String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.v(tag, msg);
            }
        }
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
	}

	public static void d(String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.d(LOGTAG, msg);
            }
		}
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
	}
	
	public static void d(String tag, String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.d(tag, msg);
            }
        }
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
    }
	
	public static void i(String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.i(LOGTAG, msg);
            }
        }
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
	}
	public static void i(String tag, String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.i(tag, msg);
            }
        }
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
	}

	public static void e(String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.e(LOGTAG, msg);
            }
        }
		if(SdkConfig.isSaveLog())
		FileTools.saveSdkLog(msg, "YZX_SDK_");
	}

	/**
	 * The exception reaches logcat only; the file receives just the message text, without the
	 * stack trace.
	 */
	public static void e(String msg, Exception e) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.e(LOGTAG, msg, e);
            }
		}
        if(SdkConfig.isSaveLog())
		FileTools.saveSdkLog(msg, "YZX_SDK_");
	}

	public static void e(String tag, String msg) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.e(tag, msg);
            }
        }
        if(SdkConfig.isSaveLog())
        FileTools.saveSdkLog(msg, "YZX_SDK_");
	}
	
	/**
	 * Neither the tag nor the exception is saved to the file; only the message is.
	 */
	public static void e(String tag, String msg, Exception e) {
		if (SdkConfig.isPrintLog()) {
            if(msg != null) {
                Log.e(tag, msg, e);
            }
        }
		if(SdkConfig.isSaveLog())
		FileTools.saveSdkLog(msg, "YZX_SDK_");
		}
}
