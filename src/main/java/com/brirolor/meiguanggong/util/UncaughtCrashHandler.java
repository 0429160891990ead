/*
 * Installs a process-wide crash handler that writes a report to a daily log file under the app's
 * external "crash" directory and then ends the process. init records the previous default handler
 * and registers this one, so it must run before any crash should be caught. On a crash,
 * saveCrashLog writes the time, the app usage info, the milliseconds since the handler was
 * constructed and the stack trace. createCrashFile first deletes stale logs and then opens today's
 * file for appending. The previous handler runs only when saveCrashLog returns false, which
 * happens only for a null throwable.
 */
package com.brirolor.meiguanggong.util;

import com.brirolor.meiguanggong.UnApplication;
import com.un.libunutil.DateUtil;
import com.un.utils_.XLogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class UncaughtCrashHandler implements Thread.UncaughtExceptionHandler {

    public static final UncaughtCrashHandler INSTANCE = new UncaughtCrashHandler();

    public static UncaughtCrashHandler getInstance() {
        return INSTANCE;
    }

    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Set when INSTANCE is built at class load; the report's usage time is measured from here.
     */
    public AtomicLong startTime = new AtomicLong(0L);

    public UncaughtCrashHandler() {
        startTime.set(System.currentTimeMillis());
    }

    public void init() {
        // Keeps the handler that was installed before, so uncaughtException can pass a crash on to
        // it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (!saveCrashLog(throwable)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
            }
        }
    }

    public final boolean saveCrashLog(Throwable e) {
        XLogUtils.e("崩溃异常打印", e, "UncaughtCrashHandler");
        if (e == null) {
            return false;
        }

        // A null stream from createCrashFile makes the PrintStream constructor throw, which skips
        // the report; finally still ends the process.
        try (FileOutputStream fos = createCrashFile()) {
            PrintStream ps = new PrintStream(fos);
            ps.write("######################################应用崩溃######################################\n".getBytes());
            ps.write(("崩溃时间: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.getDefault()).format(System.currentTimeMillis()) + "\n").getBytes());
            ps.write((InfoRecordUtilKt.recordAppUsageInfo() + "\n").getBytes());
            ps.write(("使用时长:" + (System.currentTimeMillis() - startTime.get()) + " ms\n").getBytes());
            e.printStackTrace(ps);
            ps.write("######################################exit######################################\n".getBytes());
            ps.flush();
        } catch (IOException e1) {
            XLogUtils.e(e1, "UncaughtCrashHandler");
        } finally {
            // Runs whether writing succeeded or threw, so the process ends before the true result
            // can be returned.
            exitProcess(0);
        }
        return true;
    }

    public final void exitProcess(int status) {
        // Kills the process by its own pid, then calls System.exit with the status.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(status);
    }

    public static FileOutputStream createCrashFile() {
        try {
            File rootPath = new File(UnApplication.Companion.getContext().getExternalFilesDir(null), "crash");
            if (!rootPath.exists() || !rootPath.isDirectory()) {
                rootPath.mkdirs();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            File[] fileList = rootPath.listFiles();
            Set<File> files = new HashSet<>();
            // 收集超过3天或文件名无法解析的日志文件
            if (fileList != null) {
                for (File f : fileList) {
                    if (f == null) continue;
                    try {
                        Date date = sdf.parse(f.getName());
                        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms still fits in an int, so the
                        // cutoff does not overflow.
                        if (System.currentTimeMillis() - date.getTime() > 3 * 24 * 60 * 60 * 1000) {
                            files.add(f);
                        }
                    } catch (Exception exception) {
                        // A name that does not parse as yyyy-MM-dd is also collected for deletion.
                        files.add(f);
                    }
                }
            }
            // Deletes only after the listing loop has finished, so the array is never changed
            // while it is being walked.
            for (File file : files) {
                if (file.exists()) {
                    file.delete();
                }
            }

            File file = new File(rootPath, DateUtil.getCurrentDate() + ".log");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Opens in append mode, so several crashes on the same day go into one file.
            return new FileOutputStream(file, true);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
