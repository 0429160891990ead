/*
 * Number of days of logcat files that cleanup passes to FileUtil when deleting older logs.
 */
package com.un.log.upload;

public class UploadConstant {
    public static final int SAVE_DAYS = 3; //日志保留天数

}
