/*
 * Captures the fb0 display panel status once for each create() call. After the base setup, a task
 * on the inherited service runs cat on the panel status node through su. It appends a date banner
 * and then each output line to a log file in folder whose name is built from bootTime plus "-fb0".
 * getIntance lazily builds one shared instance.
 */
package com.un.log.commondLog.kernel;

import com.un.libunutil.FileUtil;
import com.un.log.UNLog;
import com.un.log.commondLog.AbsLogManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;

/**
 * 记录fb0屏幕面板状态
 */
public class Fb0Status extends AbsLogManager {
    /**
     * Volatile so a thread passing the unlocked check in getIntance sees a fully constructed
     * object, not a partly built one.
     */
    public static volatile Fb0Status instance;

    public Fb0Status() {
        super("fb0");
    }

    public static Fb0Status getIntance() {
        if (instance == null) {
            synchronized (Fb0Status.class) {
                // Rechecked under the lock because two threads can both pass the first check; only
                // the first one to enter creates the instance.
                if (instance == null) {
                    instance = new Fb0Status();
                }
            }
        }
        return instance;
    }

    @Override
    public void create() {
        super.create();
        service.submit(new Runnable() {
            @Override
            public void run() {

                FileUtil.deleteFolderBeforeThreeDays(folder);
                FileWriter writer = null;
                try {
                    // The array form keeps the whole cat command as one argument to su -c, so the
                    // shell run by su parses it, not Runtime.exec.
                    Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "/system/bin/cat /sys/devices/virtual/graphics/fb0/msm_fb_panel_status"});
                    InputStream in = process.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String str;
                    File logFile = getLogFile(folder, bootTime + "-fb0");
                    writer = new FileWriter(logFile, true);
                    writeLog(writer, "==========================" + new Date().toString() + "==========================");
                    // readLine returns null once cat exits and closes its output, which ends the
                    // loop.
                    while ((str = reader.readLine()) != null) {
                        writeLog(writer, str);
                    }
                    writer.flush();
                    writer.close();
                } catch (IOException err) {
                    // Any IOException from exec, file opening or reading is logged here and the
                    // task ends without rethrowing.
                    UNLog.e("内核日志fb0记录报错", err);
                } finally {
                    // Closes the writer if an exception struck after it was opened but before the
                    // close in the try block.
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException err) {
                        }
                    }
                }

            }
        });
    }

}
