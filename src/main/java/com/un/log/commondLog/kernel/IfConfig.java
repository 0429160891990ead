/*
 * Snapshots the device's network interface listing once for each create() call. After the base
 * setup, a task on the inherited service runs ifconfig and reads its standard output line by line.
 * It appends a date banner and then every line to a log file in folder named from bootTime plus
 * "-ifconfig". getInstance hands out one lazily created shared instance.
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
 * 获取设备网络信息
 */
public class IfConfig extends AbsLogManager {
    /**
     * Volatile for the double-checked locking in getInstance, so the published reference always
     * points at a finished object.
     */
    public static volatile IfConfig instance;


    public IfConfig() {
        super("ifconfig");
    }

    public static IfConfig getInstance() {
        if (instance == null) {
            synchronized (IfConfig.class) {
                // The second check stops a thread that waited on the lock from replacing an
                // instance another thread just made.
                if (instance == null) {
                    instance = new IfConfig();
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
                    // Unlike the other kernel snapshots this runs without su; the single string is
                    // split on whitespace by exec.
                    Process process = Runtime.getRuntime().exec("ifconfig");
                    InputStream in = process.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String str;
                    File logFile = getLogFile(folder, bootTime + "-ifconfig");
                    // Append mode keeps whatever the returned file already holds, so a later
                    // snapshot lands after earlier ones.
                    writer = new FileWriter(logFile, true);
                    writeLog(writer, "==========================" + new Date().toString() + "==========================");
                    while ((str = reader.readLine()) != null) {
                        writeLog(writer, str);
                    }
                    writer.flush();
                    writer.close();
                } catch (IOException err) {
                    // Failures are only logged; nothing is retried.
                    UNLog.e("内核日志ifconfig记录报错", err);
                } finally {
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
