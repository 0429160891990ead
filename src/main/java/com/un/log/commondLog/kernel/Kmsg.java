/*
 * Starts a background copy of the kernel message buffer into a log file named from bootTime plus
 * "-kmsg". After the base setup, a task on the inherited service launches cat through su. The task
 * then returns without reading from or waiting on that process. getInstance returns one lazily
 * created shared instance.
 */
package com.un.log.commondLog.kernel;

import com.un.libunutil.FileUtil;
import com.un.log.UNLog;
import com.un.log.commondLog.AbsLogManager;

import java.io.IOException;

/**
 * 记录内核kmsg日志
 */
public class Kmsg extends AbsLogManager {
    public static volatile Kmsg instance;

    public Kmsg() {
        super("kmsg");
    }

    public static Kmsg getInstance() {
        if (instance == null) {
            synchronized (Kmsg.class) {
                if (instance == null) {
                    instance = new Kmsg();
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
                //删除超过3天的内核信息
                FileUtil.deleteFolderBeforeThreeDays(folder);

                try {
                    // The >> redirection is done by the shell su starts, so kernel lines go
                    // straight to the file; the path is quoted to survive spaces. cat on /dev/kmsg
                    // waits for new messages, so the child keeps appending after this task ends.
                    Runtime.getRuntime().exec(new String[]{"su", "-c", "/system/bin/cat /dev/kmsg >> \"" + (getLogFile(folder, bootTime + "-kmsg").getAbsolutePath()) + "\""});
                } catch (IOException err) {
                    UNLog.e("内核日志kmsg记录报错", err);
                }
            }
        });
    }

}
