/*
 * Records the device's logcat output into one log file per day and removes old logs. A lazily
 * created singleton owns at most one LogcatThread: start launches it along with a cleanup thread,
 * and stop or killLogcatProcess ask it to end. The thread drops empty lines and those containing
 * IJKMEDIA or bt_, and appends the rest to the current day file. It posts a RebootEvent on the
 * default EventBus when a line reports out of memory or a fatal signal. The static fileName, set
 * by createFile and createCrashFile, is what dateChanged tests to decide when to roll over.
 */
package com.un.log.upload;

import android.text.TextUtils;
import android.util.Log;

import com.un.libunutil.DateUtil;
import com.un.libunutil.FileUtil;
import com.un.libunutil.SystemCheckUtil;
import com.un.log.LogManager;
import com.un.log.RebootEvent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class UploadLogcat {

    public static String TAG = "UNMACHINE";
    public static UploadLogcat instance = null;
    public LogcatThread logThread = null;
    public static String fileName;

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static UploadLogcat getInstance() {
        if (instance == null)
            instance = new UploadLogcat();
        return instance;
    }

    /**
     * stop and killLogcatProcess null logThread so the next start builds a fresh one, as a Thread
     * can be started only once.
     */
    public void start() {

        if (logThread == null) {
            logThread = new LogcatThread();
        }

        logThread.start();

        // 删除过期日志
        deleteUselessFile();
    }

    /**
     * Only clears the running flag; the thread sees it after readLine returns its next line, so it
     * can stay blocked until logcat prints again.
     */
    public void stop() {
        if (logThread != null) {
            logThread.requestStop();
            logThread = null;
        }
    }

    public void killLogcatProcess() {
        if (logThread != null) {
            logThread.requestStop();

            Log.w(TAG, "waiting log thread exit1.");

            Log.w(TAG, "waiting log thread exit2.");

            Log.w(TAG, "waiting log thread exit3.");

            // Waits at most 60000 ms for the thread to finish its cleanup; the reference is
            // dropped afterwards even if the thread is still alive.
            try {
                logThread.join(60000);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.w(TAG, "log thread exit.");
            logThread = null;
        }
    }


    /*
     * 当前日志文件名是否已不含今天的日期
     * */
    public static boolean dateChanged() {

        // A null or empty name counts as changed, which forces a new file.
        if (TextUtils.isEmpty(fileName))
            return true;

        return !fileName.contains(DateUtil.getTodayStr());
    }

    /**
     * Opens today's Log-yyyy-MM-dd.log in the logcat folder for appending and records its name in
     * fileName; returns null when the stream cannot be opened.
     */
    public static FileOutputStream createFile() {
        fileName = getFileName();
        File file = new File(UploadLogPath.getLogPath(), fileName);
        FileOutputStream fos = null;

        try//若日志文件不存在则新建
        {
            if (!file.exists()) {
                try {
                    // A failed createNewFile is only printed; the FileOutputStream below still
                    // tries to create the file.
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            fos = new FileOutputStream(file, true);  //追加模式
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return fos;
    }

    /**
     * Opens a file in the crash subfolder named yyyyMMddHHmmss.log, so calls within one second
     * append to the same file; it also replaces fileName.
     */
    public static FileOutputStream createCrashFile() {
        fileName = getCrashFileName();
        File logDir = new File(UploadLogPath.getLogPath() + File.separator + "crash");
        if (!logDir.exists())
            logDir.mkdirs();

        File file = new File(logDir, fileName);
        FileOutputStream fos = null;

        try//若日志文件不存在则新建
        {
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            fos = new FileOutputStream(file, true);  //追加模式
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return fos;
    }

    public static String getDateEN() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        // Formats in GMT+8 whatever the device time zone, unlike getFileName and getCrashFileName,
        // which use the default zone.
        format1.setTimeZone(TimeZone.getTimeZone("GMT+8:00")); // 时区设置
        return format1.format(new Date(System.currentTimeMillis()));
    }

    /*
     *
     *  获取日志每天的名字
     * */
    public static String getFileName() {
        // Gives one name per calendar day in the default time zone, so every createFile call on
        // the same day reopens the same file.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return "Log" + "-" + format1.format(new Date()) + ".log";
    }

    public static String getCrashFileName() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        return format1.format(new Date()) + ".log";
    }

    public static void deleteUselessFile() {

        // Runs on its own thread so start does not wait on disk work; it passes the logcat folder
        // and SAVE_DAYS to FileUtil and deletes two fixed folders outright.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtil.delAllFileExcept(UploadLogPath.getLogPath(), UploadConstant.SAVE_DAYS);
                // 删除移远的日志目录
                FileUtil.delFolder("/data/quectel_debug_log");
                FileUtil.delFolder("/sdcard/brirolor");
            }
        }).start();
    }

    public class LogcatThread extends Thread {
        public Process process;
        public BufferedReader reader = null;
        public boolean running = true;
        public String command = null;
        public FileOutputStream outputStream = null;

        public void requestStop() {
            running = false;
        }

        @Override
        public void run() {

            try {
                command = "logcat -v threadtime | egrep \"com.un|com.machine\" ";
                command = "logcat -v threadtime";

                if (TextUtils.isEmpty(command)) {
                    return;
                }
                Log.i(TAG, "run:" + "开始记录日志 " + command);
                // Runtime.exec splits the command on whitespace and starts logcat directly; its
                // standard output is the stream read below.
                process = Runtime.getRuntime().exec(command);
                outputStream = createFile();
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
                String line;
                // readLine returns null once the logcat process ends, which also ends the loop.
                while (running && (line = reader.readLine()) != null) {
                    if (line.length() == 0) {
                        continue;
                    }

                    if (line.contains("IJKMEDIA")) {
                        continue;
                    }

                    if (line.contains("bt_")) {
                        continue;
                    }

                    // If no file could be opened, lines are still read from logcat but dropped.
                    if (outputStream != null) {

                        // Checked before every write: the old stream is closed and a new day file
                        // opened; if that open fails, this line is skipped and, with outputStream
                        // null, so are all later lines.
                        if (dateChanged()) {
                            Log.i("dateChanged", "true");
                            outputStream.close();
                            outputStream = createFile();
                            if (outputStream == null) {
                                continue;
                            }
                        }
                        // Written and flushed before the fatal-line check below, so an
                        // out-of-memory or Fatal signal line is on disk before the RebootEvent is
                        // posted.
                        outputStream.write((line + "\n").getBytes());
                        outputStream.flush();
                        //未捕获的崩溃
                        if (line.contains("Out of memory!") || line.startsWith("Fatal signal")) {

                            Log.w("UNMACHINE1", line);
                            SystemCheckUtil.showMemory(LogManager.sContext);
                            EventBus.getDefault().post(new RebootEvent());
                            Log.w("UNMACHINE2", line);
                        }
                    }

                    if (!running) {
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on every exit path, including a stop request and an IOException: it
                // destroys the logcat process, then closes the reader and the file, nulling each.
                Log.w(TAG, "1 logcatProc destroy... ");
                if (process != null) {
                    process.destroy();
                    process = null;
                    Log.w(TAG, "2 logcatProc destroy... ");
                }
                if (reader != null) {
                    try {
                        reader.close();
                        reader = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    outputStream = null;
                }
                Log.w(TAG, "10 logcatProc destroy... ");
            }
        }

    }
}
