package com.un.libunutil;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space on the shared storage.
 */
public class SdcardUtil {

    /**
     * Whether the shared storage has room for that many more bytes.
     */
    public static boolean canWriteData(long bytes) {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes() > bytes;
    }
}
