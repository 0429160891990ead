/*
 * Creates threads named by a prefix plus a counter starting at 1, such as Download-Thread-1. Each
 * thread goes in the security manager's group if one exists, otherwise the creator's group. Every
 * thread gets an uncaught-exception handler, non-daemon status and normal priority.
 */
package com.un.libunutil;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设置可自定义名字的线程
 *
 */
public class NameableThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;

    public NameableThreadFactory(String namePrefix) {
        final SecurityManager securityManager = System.getSecurityManager();
        group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = namePrefix;
    }


    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement keeps numbers unique across concurrent callers; a stack size of 0 leaves
        // the choice to the VM.
        Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
        t.setUncaughtExceptionHandler(new UnUncaughtExceptionHandler());
        // New threads inherit daemon status and priority from the creating thread, so both are
        // reset explicitly.
        if (t.isDaemon()){
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY){
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
