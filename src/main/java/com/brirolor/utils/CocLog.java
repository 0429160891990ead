/*
 * Logs through shared static state: debug decides whether lines reach logcat, and logFile, set by
 * openSaveLogTask and cleared by closeSaveLogTask, decides whether each line is also appended with
 * a timestamp to coc_log.txt in the app's files directory.
 */
package com.brirolor.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SDK日志: logcat in debug mode, and each line appended to files/coc_log.txt while the save task
 * is open.
 */
public class CocLog {
	private static boolean debug = false;
	private static File logFile;

	public static void setInDebugMode(boolean inDebug) {
		debug = inDebug;
	}

	public static synchronized void openSaveLogTask(Context context) {
		logFile = new File(context.getFilesDir(), "coc_log.txt");
	}

	public static synchronized void closeSaveLogTask() {
		logFile = null;
	}

	public static void v(String tag, String msg) {
		print(Log.VERBOSE, tag, msg);
	}

	public static void i(String tag, String msg) {
		print(Log.INFO, tag, msg);
	}

	public static void e(String tag, String msg) {
		print(Log.ERROR, tag, msg);
	}

	/**
	 * Synchronized like open and close, so a line goes wholly to the file current at that moment;
	 * the file is opened in append mode for each line and closed again by the try block.
	 */
	private static synchronized void print(int priority, String tag, String msg) {
		if (debug) {
			Log.println(priority, tag, msg);
		}
		if (logFile != null) {
			// Lines read "yyyy-MM-dd HH:mm:ss Tag: message"; a failed write is dropped and the
			// logcat output is unaffected.
			try (FileWriter writer = new FileWriter(logFile, true)) {
				writer.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
						+ " " + tag + ": " + msg + "\n");
			} catch (IOException ignored) {
			}
		}
	}
}
