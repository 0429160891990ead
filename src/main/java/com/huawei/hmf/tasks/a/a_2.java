/*
 * Supplies executors for task callbacks: b() returns one shared executor that posts work to the
 * Android main thread, and a() builds a new thread pool sized from the processor count on every
 * call.
 */
package com.huawei.hmf.tasks.a;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    public static final a_2 OooO00o = new a_2();

    public static final int OooO0O0 = Runtime.getRuntime().availableProcessors();
    /**
     * For example, with 4 processors the pool gets 5 core threads and allows up to 9 threads in
     * total.
     */
    public static final int OooO0OO = OooO0O0 + 1;
    public static final int OooO0Oo = OooO0O0 * 2 + 1;

    public final Executor OooO0o0;

    public a_2() {
        OooO0o0 = new OooO00o();
    }

    public static Executor b() {
        return OooO00o.OooO0o0;
    }

    public static ExecutorService a() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(OooO0OO, OooO0Oo, 1L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * runs commands on the main thread
     */
    public static final class OooO00o implements Executor {
        @Override
        public final void execute(Runnable command) {
            // Posts instead of running inline, so the command runs later even when execute is
            // called on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
