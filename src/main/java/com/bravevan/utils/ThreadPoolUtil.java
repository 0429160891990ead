/*
 * Creates one shared thread pool when the class loads, and execute hands tasks to it.
 */
package com.bravevan.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolUtil {

    /**
     * These values are read once in the static block, so changing them afterwards does not affect
     * the existing executor.
     */
    public static int corePoolSize = 8;

    public static int maximumPoolSize = 64;

    public static int keepAliveTime = 5 * 60;

    public static BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<Runnable>(64);

    public static ThreadPoolExecutor executor;

    static {
        // The pool keeps 8 threads and queues extra tasks up to 64. Only a full queue adds
        // threads, up to 64, which idle out after 300 seconds. With 128 tasks in flight, the 129th
        // makes the pool discard the oldest queued task.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
                keepAliveTime, TimeUnit.SECONDS,
                workQueue, Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }


}
