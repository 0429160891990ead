/*
 * Creates threads named prefix-N, where N counts up from 1 per factory through an atomic counter,
 * so concurrent calls get distinct names.
 */
package com.ss.android.socialbase.downloader.watchdog;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger();
    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(final String namePrefix) {
        this(namePrefix, false);
    }

    public NamedThreadFactory(final String namePrefix, final boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        final String threadName = namePrefix + "-" + threadCounter.incrementAndGet();
        Thread thread = new Thread(runnable, threadName);
        // New threads inherit daemon status and priority from their creator, so these resets keep
        // non-daemon threads independent of whichever thread calls newThread.
        if (!daemon) {
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return thread;
    }
}
