/*
 * Runs logcat as a child process that writes the main and crash buffers in threadtime format into
 * rotating files under folder. Each instance names its folder from a prefix, so several can run
 * side by side. create() builds the command and keeps the Process, and destroy() kills it, so
 * create must run first for destroy to have an effect.
 */
package com.un.log.commondLog.kernel;

import com.un.libunutil.FileUtil;
import com.un.log.UNLog;
import com.un.log.commondLog.AbsLogManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 以logcat命令循环记录main和crash缓冲区日志，目录名由参数生成
 */
public class LogWithParam extends AbsLogManager {
    public Process process;
    public final int fileCount;

    public LogWithParam(String logTagPrefix, int fileCount) {
        // Dots and colons become underscores, e.g. "com.un.app:remote" gives the folder name
        // "com_un_app_remote_log".
        super(logTagPrefix.replace(".", "_").replace(":", "_") + "_log");
        this.fileCount = fileCount;
        // Replaces the inherited bootTime with an eight-digit yyyyMMdd day stamp, so files are
        // named <day>-logfile.
        bootTime = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
    }

    @Override
    public void create() {
        super.create();
        //删除超过3天的日志
        FileUtil.deleteFolderBeforeThreeDays(folder);

        // logcat's -r takes kilobytes, so each file rotates at 262144 KB, and -n keeps fileCount
        // rotated files; the extra spaces are harmless since exec splits on whitespace.
        StringBuilder cmd = new StringBuilder("logcat ");
        //命令参数
        cmd
                .append(" -b main -b crash -v threadtime ")
                .append(" -f ").append(folder)
                .append("/").append(bootTime).append("-").append("logfile")
                .append(" -r 262144 -n ").append(fileCount);
        // The local shadows the field; the folder is made before exec because logcat -f writes
        // into it.
        File folder = new File(LogWithParam.this.folder);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        UNLog.i("create: 执行 log 命令 " + cmd.toString());
        try {
            // If exec fails, process stays null and destroy does nothing.
            process = Runtime.getRuntime().exec(cmd.toString());
        } catch (IOException e) {
            UNLog.e("create 执行logcat 命令出错" + cmd, e);
        }
    }

    @Override
    public void destroy() {
        if (process != null) {
            process.destroy();
        }
    }
}
