/*
 * Holds one shared fixed-size pool of 2×CPU+1 threads. NamedThreadFactory names its threads
 * "pool-N-thread-M", makes them non-daemon with normal priority, and logs any uncaught exception.
 * execute hands in tasks and remove withdraws them while they are still queued. Tasks wait in an
 * unbounded queue, so submissions are not refused while the pool is running.
 */
package com.un.libunutil;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池管理
 */
public class ThreadPoolManager {

    public static final ThreadPoolManager instance = new ThreadPoolManager();

    /**
     * Both equal 2 × CPU count + 1; for example, 4 cores give 9 threads.
     */
    public final int poolSize, maxPoolSize;
    /**
     * Keep-alive only retires threads above the core size, and core equals max here, so no thread
     * times out by default.
     */
    public final TimeUnit keepAliveUnit = TimeUnit.HOURS;
    public final ThreadPoolExecutor executor;

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static so each factory instance takes the next pool number, while threadNumber counts
         * threads within one factory.
         */
        public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager securityManager = System.getSecurityManager();
            group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // The first factory gives "pool-1-thread-" and the second "pool-2-thread-".
            namePrefix = "pool-" +
                    POOL_NUMBER.getAndIncrement() +
                    "-thread-";
        }

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // A stack size of 0 means the platform default.
            Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset to keep pool threads uniform.
            if (thread.isDaemon())
                thread.setDaemon(false);
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                    Log.e("UNThreadFactory", "uncaughtException: 线程池执行报错,线程全局捕获异常", e);
                }
            });
            return thread;
        }
    }

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    public ThreadPoolManager() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        poolSize = 2 * cpuCount + 1;
        maxPoolSize = poolSize;
        // With an unbounded LinkedBlockingQueue the pool never grows past core size, and
        // AbortPolicy fires only once the executor is shut down.
        executor = new ThreadPoolExecutor(maxPoolSize, maxPoolSize, 1, keepAliveUnit,
                new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
    }

    public void execute(Runnable runnable) {
        // A null task is ignored rather than passed on, where ThreadPoolExecutor would throw
        // NullPointerException.
        if (runnable == null) {
            return;
        }
        executor.execute(runnable);
    }

    public void remove(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Removes the task only if it is still queued; a running or finished task is unaffected,
        // and the boolean result is discarded.
        executor.remove(runnable);
    }
}
