/*
 * Moves log file writes off the caller's thread. log() only wraps the message in a Message for the
 * given Handler. DiskLogHandler then runs on that handler's Looper and appends each message to a
 * size-capped text file under folder. Files are named startTime-un_log_N.txt, and writing moves to
 * the next N once the highest-numbered file reaches maxFileSize bytes. Building a DiskLogHandler
 * also starts a thread that deletes older files from folder by the date at the start of their
 * names.
 */
package com.un.log.logger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;
import com.un.log.UNLog;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UNLogDiskStrategy implements LogStrategy {
    @NonNull
    public final Handler handler;

    public UNLogDiskStrategy(@NonNull Handler handler) {
        this.handler = Util.checkNotNull(handler);
    }

    @Override
    public void log(int level, @Nullable String tag, @NonNull String message) {

        Util.checkNotNull(message);

        // The level becomes Message.what, but handleMessage reads only obj, so the level reaches
        // the file only if it is inside the message text.
        handler.sendMessage(handler.obtainMessage(level, message));
    }

    public static class DiskLogHandler extends Handler {
        /**
         * 日志文件存储路径
         */
        @NonNull
        public final String folder;
        /**
         * 单个日志文件最大限制
         */
        public final int maxFileSize;

        /**
         * 创建时间，用作日志文件名前缀
         */
        public final String startTime;


        public DiskLogHandler(@NonNull Looper looper, @NonNull String folder, int maxFileSize) {
            super(Util.checkNotNull(looper));
            this.folder = Util.checkNotNull(folder);
            this.maxFileSize = maxFileSize;
            // Fixed once per handler, so every message from this handler goes to the same file
            // series until a new handler is built.
            startTime = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()).format(new Date());

            //保留近三天信息
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
                    // cutDate is the day three calendar days back; as fixed-width yyyyMMdd digits,
                    // its integer order matches date order.
                    calendar.add(Calendar.DATE, -3);
                    Date curDate = calendar.getTime();
                    final String cutDate = format.format(curDate);
                    File[] fileArr = new File(folder).listFiles(new FilenameFilter() {
                        @Override
                        public boolean accept(File dir, String name) {
                            try {
                                // A name whose first eight characters give that day or any earlier
                                // one is accepted for deletion, and later days are kept. A name
                                // shorter than eight characters or not numeric throws and is
                                // deleted too.
                                return !(Integer.parseInt(name.substring(0, 8)) > Integer.parseInt(cutDate));
                            } catch (Exception e) {
                                UNLog.w("文件名对比时差出错,也要删除,不留后患;name=" + name);
                                return true;
                            }
                        }
                    });
                    // listFiles returns null when folder is missing or cannot be listed, and then
                    // nothing is deleted.
                    if (fileArr != null) {
                        for (File file : fileArr) {
                            if (file.delete()) {
                                UNLog.i("删除文件成功:" + file.getAbsolutePath());
                            } else {
                                UNLog.w("文件删除失败" + file.getAbsolutePath());
                            }
                        }
                    }
                }
            }).start();
        }

        public final File getLogFile(@NonNull String folderName, @NonNull String logName) {
            Util.checkNotNull(folderName);
            Util.checkNotNull(logName);

            File folder = new File(folderName);
            if (!folder.exists()) {
                //TODO: what if folder is not created, what happens then?
                folder.mkdirs();
            }

            // Probes logName_0.txt, _1, _2 and so on up to the first missing index; existingFile
            // ends as the last one found. Files beyond a gap in the numbering are not seen.
            int newFileCount = 0;
            File newFile = new File(folder, String.format("%s_%s.txt", logName, newFileCount));
            File existingFile = null;
            while (newFile.exists()) {
                existingFile = newFile;
                newFile = new File(folder, String.format("%s_%s.txt", logName, ++newFileCount));
            }

            File returnFile;

            // Example with maxFileSize 512000: if _0 and _1 exist and _1 has 600000 bytes, _2 is
            // returned; if _1 has 100 bytes, _1 is returned; in an empty folder _0 is returned.
            if (existingFile != null) {
                if (existingFile.length() >= maxFileSize) {
                    returnFile = newFile;
                } else {
                    returnFile = existingFile;
                }

            } else {
                returnFile = newFile;
            }
            return returnFile;
        }

        /**
         * Appends the text exactly as given; callers must supply their own line ending.
         */
        public final void writeLog(@NonNull FileWriter out, @NonNull String log) throws IOException {
            Util.checkNotNull(out);
            Util.checkNotNull(log);

            out.append(log);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            String content = (String) msg.obj;
            // The file is chosen again for every message, so rollover happens on the message after
            // a file reaches the cap. One write can carry a file past maxFileSize.
            File file = getLogFile(folder, startTime + "-" + "un_log");
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file, true);
                writeLog(fileWriter, content);
                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                // On failure the message is dropped; the writer is only closed and the error is
                // not reported.
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException e1) { /* fail */ }
                }
            }
        }
    }
}
