/*
 * Starts an AsyncTask on the shared AsyncTask.THREAD_POOL_EXECUTOR through one static
 * ThreadPoolRunner, so tasks may run in parallel instead of one after another.
 */
package com.ss.android.downloadlib.jump;

import android.annotation.TargetApi;
import android.os.AsyncTask;

public class AsyncTaskExecutor {

    public static final ExecutorBase runner = new ThreadPoolRunner();

    public static <T> void execute(AsyncTask<T, ?, ?> task, T... t) {
        runner.executeOn(task, t);
    }

    public static class ExecutorBase {

        public ExecutorBase() {
        }

        public <T> void executeOn(AsyncTask<T, ?, ?> task, T... t) {
            throw null;
        }
    }

    @TargetApi(11)
    public static class ThreadPoolRunner extends ExecutorBase {

        public ThreadPoolRunner() {
        }

        @Override
        public <T> void executeOn(AsyncTask<T, ?, ?> task, T... t) {
            try {
                // Any Throwable is dropped, including the IllegalStateException AsyncTask throws
                // when a task is started a second time, so a failed start goes unnoticed.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, t);
            } catch (Throwable tr) {
            }
        }
    }
}
