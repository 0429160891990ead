/*
 * Sets up XLog to write to logcat and to daily rotating files, and wraps its logging calls in
 * static methods. Every wrapper takes optional trailing tags: when at least one is given, a
 * one-off logger is built with TAG[0] as its tag, and otherwise the global logger uses the default
 * tag. initXlogs installs the configuration and the two printers that the wrappers write through.
 */
package com.un.utils_;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.ClassicFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;
import com.un.libunutil.FileUtil;

import java.util.concurrent.TimeUnit;

public class XLogUtils {
    public final static int VERBOSE = Log.VERBOSE;
    public final static int DEBUG = Log.DEBUG;
    public final static int INFO = Log.INFO;
    public final static int WARN = Log.WARN;
    public final static int ERROR = Log.ERROR;
    /**
     * The lowest int value, so every level passes when it is used as the log level; NONE, the
     * highest, lets no level through.
     */
    public final static int ALL = 0x80000000;// -2147483648
    public final static int NONE = 0x7FFFFFFF;// 2147483647

    /**
     * Recognised only as the second tag given to w(String, ...).
     */
    public static final String NotStackTraceANDThread = "NotUseStackTrace";

    public static void initXlogs(Application mApplication) {

        // Lets every level through under the default tag and adds the calling thread's info to
        // each entry.
        LogConfiguration config = new LogConfiguration.Builder()
                .logLevel(ALL)
                .tag("un_wu_lian")                                         // 指定 TAG
                .enableThreadInfo()                                     // 允许打印线程信息
                .build();

        // Files go in the xlog folder under the app's root dir; a file is backed up once it passes
        // 15 MiB (15,728,640 bytes), and files not modified for two days (172,800,000 ms) are
        // deleted.
        Printer filePrinter = new FilePrinter.Builder(FileUtil.fetchRootDir(mApplication) + "/xlog")          // 指定保存日志文件的路径
                .fileNameGenerator(new UNLogFileNameGenerator())
                .backupStrategy(new FileSizeBackupStrategy(1024 * 1024L * 15))
                .cleanStrategy(new FileLastModifiedCleanStrategy(TimeUnit.DAYS.toMillis(2)))
                .flattener(new ClassicFlattener())
                .build();

        // Each entry goes to both printers, logcat and the file.
        XLog.init(                                                 // 初始化 XLog
                config,                                                 // 指定日志配置
                new AndroidPrinter(),                                     // 添加打印器
                filePrinter
        );
    }

    /**
     * Only TAG[0] is used; any further elements are ignored, and an empty or null array falls back
     * to the default tag.
     */
    public static void log(int logLevel, String message, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().log(logLevel, message);
        else
            XLog.log(logLevel, message);
    }

    public static void log(int logLevel, Object obj, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().log(logLevel, obj);
        else
            XLog.log(logLevel, obj);
    }

    public static void log(int logLevel, Object[] array, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().log(logLevel, array);
        else
            XLog.log(logLevel, array);
    }

    /**
     * The throwable is logged with the message at the given level.
     */
    public static void log(int logLevel, String message, Throwable t, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().log(logLevel, message, t);
        else
            XLog.log(logLevel, message, t);
    }


    /**
     * The d, i, w and e groups below apply the same tag rule at a fixed level.
     */
    public static void d(String message, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().d(message);
        else
            XLog.d(message);
    }

    public static void d(Object obj, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().d(obj);
        else
            XLog.d(obj);
    }

    public static void d(Object[] array, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().d(array);
        else XLog.d(array);
    }

    public static void d(String message, Throwable t, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().d(message, t);
        else
            XLog.d(message, t);
    }

    public static void i(String message, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().i(message);
        else
            XLog.i(message);
    }

    public static void i(Object obj, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().i(obj);
        else
            XLog.i(obj);
    }

    public static void i(Object[] array, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().i(array);
        else XLog.i(array);
    }

    public static void i(String message, Throwable t, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().i(message, t);
        else
            XLog.i(message, t);
    }

    public static void w(String message, String... TAG) {
        // Unlike the other wrappers, this one also treats an empty first tag as no tag and logs
        // under the default tag.
        if (TAG != null && TAG.length > 0 && !TextUtils.isEmpty(TAG[0])) {
            // Exactly two tags, with the marker second, turn off the stack trace and thread info
            // for this call only.
            if (TAG.length == 2 && TAG[1].equals(NotStackTraceANDThread))
                XLog.disableStackTrace().disableThreadInfo().tag(TAG[0]).build().w(message);
            else
                XLog.tag(TAG[0]).build().w(message);
        } else
            XLog.w(message);
    }

    public static void w(Object obj, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().w(obj);
        else
            XLog.w(obj);
    }

    public static void w(Object[] array, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().w(array);
        else XLog.w(array);
    }

    public static void w(String message, Throwable t, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().w(message, t);
        else
            XLog.w(message, t);
    }

    /**
     * Error level, with the same tag rule as the wrappers above.
     */
    public static void e(String message, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().e(message);
        else
            XLog.e(message);
    }

    public static void e(Object obj, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().e(obj);
        else
            XLog.e(obj);
    }

    public static void e(Object[] array, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().e(array);
        else XLog.e(array);
    }

    public static void e(String message, Throwable t, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().e(message, t);
        else
            XLog.e(message, t);
    }

    /**
     * XLog formats the string as JSON before printing it at its own level, with the same tag rule.
     */
    public static void pJson(String message, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().json(message);
        else
            XLog.json(message);
    }

    /**
     * Same as pJson, but formats the string as XML.
     */
    public static void pXml(String message, String... TAG) {
        if (TAG != null && TAG.length > 0)
            XLog.tag(TAG[0]).build().xml(message);
        else
            XLog.xml(message);
    }
}
