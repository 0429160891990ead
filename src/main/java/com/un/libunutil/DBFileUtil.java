/*
 * Backs up the app's database files: every entry in the app's databases folder whose name starts
 * with the given prefix is copied into the external folder through FileUtil.copyFile.
 */
package com.un.libunutil;

import java.io.File;
import java.io.FilenameFilter;

public class DBFileUtil {

    public static void copyDB2SD(final String dbPrefix, String externalPath){
        File dir = new File("data/data/"
                + UtilManager.sContext.getPackageName()+"/databases");
        //查找数据库文件夹中以dbPrefix开头的文件
        File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.startsWith(dbPrefix);
            }
        });
        // listFiles returns null when the folder is missing or cannot be read, and then nothing is
        // copied.
        if (files != null) {
            // All copies in one call share one timestamp, so a copy of app.db is named like
            // 1000-app.db.
            long now = System.currentTimeMillis();
            for (File file : files) {
                File bakFile = new File(externalPath, now + "-"
                        + file.getName());
                FileUtil.copyFile(file, bakFile);
            }
        }

    }


}
