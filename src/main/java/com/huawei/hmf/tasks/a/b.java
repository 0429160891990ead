/*
 * Delivers a task's cancellation to an OnCanceledListener on the given executor; cancel() clears
 * the listener under the same lock the queued runnable takes, so a cancel that lands before the
 * runnable runs suppresses the callback.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class b<TResult> implements ExecuteResult<TResult> {
    public final Object OooO0OO = new Object();
    public OnCanceledListener OooO00o;

    public Executor OooO0O0;

    public b(Executor executor, OnCanceledListener listener) {
        this.OooO00o = listener;
        this.OooO0O0 = executor;
    }

    @Override
    public final void cancel() {
        synchronized (OooO0OO) {
            OooO00o = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Successful or failed completions are ignored; only a canceled task schedules the
        // callback.
        if (task.isCanceled()) {
            OooO0O0.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (OooO0OO) {
                        // Null once cancel() has run.
                        if (OooO00o != null) {
                            OooO00o.onCanceled();
                        }
                    }
                }
            });
        }
    }

}
