/*
 * Hands a successful task's result to an OnSuccessListener on the given executor; cancel() nulls
 * the listener under the lock the queued runnable takes, so a callback not yet run is skipped.
 */
package com.huawei.hmf.tasks.a;

import com.huawei.hmf.tasks.ExecuteResult;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;

import java.util.concurrent.Executor;

public final class h<TResult> implements ExecuteResult<TResult> {
    public final Object OooO0OO = new Object();
    public OnSuccessListener<TResult> OooO00o;

    public Executor OooO0O0;

    public h(Executor executor, OnSuccessListener<TResult> listener) {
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
        // Failed and canceled completions schedule nothing; the result is read only when the
        // runnable runs, inside the lock.
        if (task.isSuccessful() && !task.isCanceled()) {
            OooO0O0.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (OooO0OO) {
                        if (OooO00o != null) {
                            OooO00o.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
