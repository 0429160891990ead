/*
 * Hands out shared executors: a main-looper handler, a growable IO pool, a thread-per-task
 * executor and one single-thread executor per string key. Most getters create their object on
 * first use inside a double-checked lock on the class, and later calls reuse that object. The
 * autoMainThread executor runs a task inline when called on the main thread and otherwise posts it
 * through the main-thread executor.
 */
package com.un.utils_;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    public static Handler mainHandler;

    public static Handler getMainHandler() {
        if (mainHandler == null)
            synchronized (ThreadManager.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }


        return mainHandler;
    }

    public static Executor ioExecutor;

    public static Executor getIo() {
        if (ioExecutor == null)
            synchronized (ThreadManager.class) {
                if (ioExecutor == null) {
                    // Three core threads stay alive; the SynchronousQueue holds no tasks, so each
                    // task goes straight to an idle thread or a new thread, and threads beyond the
                    // core exit after 60 s idle.
                    ioExecutor = new ThreadPoolExecutor(3, Integer.MAX_VALUE,
                            60L, TimeUnit.SECONDS,
                            new SynchronousQueue<>());
                }
            }
        return ioExecutor;
    }

    /**
     * Built during class initialization by calling getMainHandler, so the main handler is created
     * as soon as the class loads.
     */
    public static Executor mainThreadExecutor = getMainHandler()::post;

    public static Executor getMainThread() {
        if (mainThreadExecutor == null)
            synchronized (ThreadManager.class) {
                if (mainThreadExecutor == null) {
                    mainThreadExecutor = mainHandler::post;
                }
            }
        return mainThreadExecutor;
    }


    /**
     * Starts a fresh thread for every task, with no reuse and no limit.
     */
    public static Executor getNewThread() {
        if (newThreadExecutor == null)
            newThreadExecutor = runnable -> new Thread(runnable).start();

        return newThreadExecutor;
    }

    public static Executor newThreadExecutor;
    public final static Executor autoMainThread = runnable -> {
        // Running inline on the main thread avoids a post that would delay the task until the
        // current message finishes.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            getMainThread().execute(runnable);
        }
    };


    public static final HashMap<String, Executor> privateThreads = new HashMap<>();

    /**
     * 每个 key 对应一个缓存的单线程 Executor
     */
    public static synchronized Executor getPrivateThread(String key) {
        // The method locks the class, so concurrent callers with the same key get one executor,
        // and tasks sharing a key run one at a time in submission order.
        Executor e = privateThreads.get(key);
        if (e == null) {
            e = singleThread();
            privateThreads.put(key, e);
        }
        return e;
    }

    public static Executor singleThread() {
        // At most one thread, so tasks on one executor never overlap. Core size 0 lets the thread
        // exit after 60 s idle. A task submitted while the thread is busy waits in the queue and
        // runs in submission order.
        return new ThreadPoolExecutor(0, 1,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
    }


}
