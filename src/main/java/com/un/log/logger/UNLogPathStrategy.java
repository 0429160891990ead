/*
 * Formats each log call into one line of the form time,level,message and passes it with a combined
 * tag to a LogStrategy. Line separators inside the message become " <br> ", so one entry stays on
 * one line. The Builder fills in defaults. Without a strategy of its own it sets up disk output: a
 * HandlerThread, a DiskLogHandler writing 512000-byte files under external storage in
 * machine/logcat/un_log/<process name>, and the library's DiskLogStrategy around that handler.
 */
package com.un.log.logger;

import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogStrategy;
import com.un.libunutil.ProcessUtil;
import com.un.libunutil.SdcardUtil;
import com.un.libunutil.StringUtil;
import com.un.log.LogManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class UNLogPathStrategy implements FormatStrategy {

    public static final String lineSeparator = System.getProperty("line.separator");

    @NonNull
    public final Date date;
    @NonNull
    public final SimpleDateFormat dateFormat;
    @NonNull
    public final LogStrategy logStrategy;
    @Nullable
    public final String tag;

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public UNLogPathStrategy(@NonNull Builder builder) {
        Util.checkNotNull(builder);

        date = builder.date;
        dateFormat = builder.dateFormat;
        logStrategy = builder.logStrategy;
        tag = builder.tag;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public void log(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
        Util.checkNotNull(message);

        String tag = formatTag(onceOnlyTag);

        // The one Date held by this strategy is reset to now and then formatted, so the entry
        // carries the time of this call.
        date.setTime(System.currentTimeMillis());

        StringBuilder builder = new StringBuilder();

        // Example: message "a" + lineSeparator + "b" becomes "<time>,<level>,a <br> b" followed by
        // one lineSeparator.
        builder.append(dateFormat.format(date))
                .append(",")
                .append(Util.logLevel(priority))
                .append(",")
                .append(message.contains(lineSeparator) ? message.replaceAll(lineSeparator, " <br> ") : message)
                .append(lineSeparator);

        logStrategy.log(priority, tag, builder.toString());
    }

    /**
     * With tag "PRETTY_LOGGER", onceOnlyTag "Net" gives "PRETTY_LOGGER-Net"; an empty onceOnlyTag,
     * or one equal to tag, gives "PRETTY_LOGGER".
     */
    @Nullable
    public final String formatTag(@Nullable String onceOnlyTag) {
        String buildTag;
        if (StringUtil.isEmpty(onceOnlyTag)) {
            buildTag = tag;
        } else {
            if (!Objects.equals(tag, onceOnlyTag)) {
                buildTag = tag + "-" + onceOnlyTag;
            } else {
                buildTag = tag;
            }
        }
        return buildTag;
    }


    public static final class Builder {

        public Date date;
        public SimpleDateFormat dateFormat;
        public LogStrategy logStrategy;
        public String tag = "PRETTY_LOGGER";

        public Builder() {
        }

        @NonNull
        public Builder date(@Nullable Date val) {
            date = val;
            return this;
        }

        @NonNull
        public Builder dateFormat(@Nullable SimpleDateFormat val) {
            dateFormat = val;
            return this;
        }

        @NonNull
        public Builder logStrategy(@Nullable LogStrategy val) {
            logStrategy = val;
            return this;
        }

        @NonNull
        public Builder tag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        @NonNull
        public UNLogPathStrategy build() {

            if (date == null) {
                date = new Date();
            }
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.getDefault());
            }

            // Reads LogManager.sContext at build time; e.g. "com.un.app:remote" becomes
            // "com_un_app_remote", so each process logs into its own folder.
            String processName = ProcessUtil.getProcessName(LogManager.sContext, android.os.Process.myPid()).replace(".", "_").replace(":", "_");

            if (logStrategy == null) {
                String diskPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separatorChar
                        + "machine" + File.separator + "logcat" + File.separator + "un_log" + File.separator + processName;
                File file = new File(diskPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The thread must be started before getLooper, which waits for the thread's Looper
                // to be ready.
                HandlerThread ht = new HandlerThread("AndroidFileLogger." + diskPath);//create a thread
                ht.start();
                Handler handler = new UNLogDiskStrategy.DiskLogHandler(ht.getLooper(), diskPath, 512000);
                logStrategy = new DiskLogStrategy(handler);
                // Sent straight to the handler, this available-space banner is written as given,
                // without the time and level prefix or the line separator that log() adds.
                handler.sendMessage(Message.obtain(handler, 0,
                        "========================== SD卡可用内存: " + SdcardUtil.getAvailableSize(Environment.getExternalStorageDirectory().getAbsolutePath()) + " =========================="));
            }
            return new UNLogPathStrategy(this);
        }
    }
}
