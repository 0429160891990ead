/*
 * Supplies three executors: an IO pool, a main-thread executor that posts to a Handler on the main
 * looper, and one that starts a fresh Thread per task. autoMainThread runs a task inline when the
 * caller is already on the main thread and otherwise posts it. The static block builds the IO pool
 * and the main-thread executor when the class loads.
 */
package com.un.libunutil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    /**
     * Built with a SynchronousQueue, so no task waits: three core threads stay alive, each extra
     * task starts a new thread when none is idle, and idle extras exit after 60 seconds.
     */
    public static Executor ioExecutor;
    public static Executor newThreadExecutor;
    public static Handler mainHandler = null;
    public static Executor mainThreadExecutor;
    /**
     * Avoids a post delay when already on the main thread, so the task runs before this call
     * returns.
     */
    public static final Executor autoMainThread = runnable -> {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            getMainThread().execute(runnable);
        }
    };

    static {
        //noinspection ConstantConditions
        ioExecutor = new ThreadPoolExecutor(3, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
        //noinspection ConstantConditions
        newThreadExecutor = null;
        //noinspection ConstantConditions
        mainHandler = null;
        // Tasks go through Handler.post, so even a call made on the main thread queues the task to
        // run later.
        mainThreadExecutor = getMainHandler()::post;
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * io调度
     */
    public static Executor getIo() {
        return ioExecutor;
    }

    /**
     * 主线程
     */
    public static Executor getMainThread() {
        return mainThreadExecutor;
    }

    /**
     * 新线程
     */
    public static Executor getNewThread() {
        // Created on first call; its threads are not pooled or reused.
        if (newThreadExecutor == null) {
            newThreadExecutor = runnable -> new Thread(runnable).start();
        }
        return newThreadExecutor;
    }
}
