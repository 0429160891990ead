// Stand-in for the UCS intercom SDK's log file writer: appends each line to a dated file in SdkConfig's folder.
package com.lanlevio.tools;

import com.lanlevio.config.SdkConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileTools {
    public static synchronized void saveSdkLog(String msg, String prefix) {
        File dir = SdkConfig.getLogDir();
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) return;
        Date now = new Date();
        File file = new File(dir, prefix + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + msg + "\n");
        } catch (IOException ignored) {
            // a log line that cannot be saved is dropped
        }
    }
}
