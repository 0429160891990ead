/*
 * Names xlog files after the local calendar day of each entry's timestamp, as yyyy-MM-dd.log.
 * Because the name can change, the printer moves to a new file when the day changes.
 */
package com.un.utils_;

import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UNLogFileNameGenerator implements FileNameGenerator {

    public ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {

        @Override
        public SimpleDateFormat initialValue() {
            // Locale.US keeps the digits and separators ASCII whatever the device locale is.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };


    @Override
    public boolean isFileNameChangeable() {
        return true;
    }

    @Override
    public String generateFileName(int logLevel, long timestamp) {
        // May be called from multiple threads, so each thread uses its own date format.
        SimpleDateFormat simpleDateFormat = dateFormat.get();
        // Set on every call because the formatter is cached per thread, so a later change to the
        // device time zone still applies.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        return simpleDateFormat.format(new Date(timestamp)) + ".log";
    }

}
