/*
 * Runs shell commands and a package CPU-usage probe on a background thread pool, and writes each
 * line of output to logcat instead of returning it. Callers get the shared instance from
 * getInstance(), which creates the object and its pool the first time it is called. Each query
 * method queues its work and returns this right away, so several calls can be chained and the
 * output of separate calls may interleave in the log. A failure in any task is caught and logged
 * under the same tag.
 */
package com.un.libunutil;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @packages com.un.libunutil
 * @describe      通过adb shell命令获取到的内容
 */
public class AdbShellUtils {

    /**
     * Logcat tag; every task's debug and error lines use it, so filtering on the simple class name
     * shows all output of this class.
     */
    public final String tag = AdbShellUtils.class.getSimpleName();

    /**
     * Static but assigned in the constructor, so each new AdbShellUtils replaces the pool that all
     * instances share.
     */
    public static ExecutorService executor;

    public AdbShellUtils() {
        // Four worker threads named with the given prefix, so at most four commands run at once
        // and the rest wait in the pool's queue.
        executor = Executors.newFixedThreadPool(4,new NameableThreadFactory("AdbShellUtils-Thread-"));
    }


    /**
     * The holder's static field is set when the holder class is first loaded, which happens on the
     * first get(), giving one lazily created instance.
     */
    public static class InstanceHolder {
        public static final AdbShellUtils INSTANCE = new AdbShellUtils();
        public static AdbShellUtils get() {
            return INSTANCE;
        }
    }

    public static AdbShellUtils getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Hands the package name and context to ReadSystemMemory on the pool; whatever it produces
     * stays there, because this method only returns this for chaining.
     */
    public AdbShellUtils getCpuUsageByPkgName(android.content.Context context, String pkgName) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    ReadSystemMemory.getCpuUsageByPkgName(context, pkgName);
                }catch (Exception e){
                    Log.e(tag,"getCpuUsageByPkgName--run: " + e.getMessage());
                }

            }
        });
        return this;
    }

    /**
     * @describe 获取内存信息
     */
    public AdbShellUtils getMemInfo() {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads the kernel's memory counters by running cat through its full path,
                    // then reads the process's standard output.
                    final Process process = Runtime.getRuntime().exec("/system/bin/cat /proc/meminfo");

                    InputStream inputStream = process.getInputStream();
                    BufferedReader localReader = new BufferedReader(new InputStreamReader(inputStream));

                    //  使用循环按行读取
                    String line;
                    // readLine returns null only once the command closes its output, so the loop
                    // ends when the command finishes; each line is logged as it arrives.
                    while ((line = localReader.readLine()) != null) {
                        Log.d(tag, "getMemInfo--run: " + line);
                    }
                }catch (Exception e){
                    Log.e(tag,"getMemInfo--run: " + e.getMessage());
                }
            }
        });
        return this;
    }

    /**
     * @describe 获取内存信息
     */
    public AdbShellUtils getDumpsysMemInfo() {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs dumpsys with the meminfo argument; if the command cannot start, exec
                    // throws and the catch below logs the message.
                    final Process process = Runtime.getRuntime().exec("dumpsys meminfo");
                    InputStream inputStream = process.getInputStream();
                    BufferedReader localReader = new BufferedReader(new InputStreamReader(inputStream));

                    //  使用循环按行读取
                    String line;
                    while ((line = localReader.readLine()) != null) {
                        Log.d(tag, "getDumpsysMemInfo--run: " + line);
                    }
                }catch (Exception e){
                    Log.e(tag,"getDumpsysMemInfo--run: " + e.getMessage());
                }
            }
        });
        return this;
    }

    public AdbShellUtils getPsInfo() {

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only standard output is read; anything the command writes to its error
                    // stream is not logged.
                    final InputStream inputStream = Runtime.getRuntime().exec("ps").getInputStream();
                    BufferedReader localReader = new BufferedReader(new InputStreamReader(inputStream));

                    //  使用循环按行读取
                    String line;
                    while ((line = localReader.readLine()) != null) {
                        Log.d(tag, "getPsInfo--run: " + line);
                    }
                }catch (Exception e){
                    Log.e(tag,"getPsInfo--run: " + e.getMessage());
                }
            }
        });

        return this;
    }
}
