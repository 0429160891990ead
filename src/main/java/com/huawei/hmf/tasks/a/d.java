/*
 * Delivers every task completion, whatever its outcome, to an OnCompleteListener on the given
 * executor; cancel() clears the listener under the same lock the queued runnable takes, so it
 * stops callbacks not yet run.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class d<TResult> implements ExecuteResult<TResult> {
    public final Object OooO0OO = new Object();
    public OnCompleteListener<TResult> OooO00o;

    public Executor OooO0O0;

    public d(Executor executor, OnCompleteListener<TResult> listener) {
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
        OooO0O0.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (OooO0OO) {
                    // Checked inside the lock because cancel() may have run between scheduling and
                    // execution.
                    if (OooO00o != null) {
                        OooO00o.onComplete(task);
                    }
                }
            }
        });
    }

}
