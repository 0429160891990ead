/*
 * Runs an OnCanceledListener on a given Executor when a completed Task turns out to be canceled,
 * unless cancel() has already dropped the listener. The listener reference is checked and cleared
 * under a private lock.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCancelListener<TResult> implements TaskCompletionListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public TaskCancelListener(@NonNull Executor executor, @NonNull OnCanceledListener listener1) {
        this.executor = executor;
        this.listener = listener1;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        if (task.isCanceled()) {
            // The lock covers only the null check and is released before execute is called.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CancelRunnable(this));
        }
    }


    @Override
    public final void cancel() {
        synchronized (lock) {
            // Once the listener is cleared, a later onComplete finds null and schedules nothing.
            listener = null;
        }
    }

    public static Object getLock(TaskCancelListener taskListener) {
        return taskListener.lock;
    }

    public static OnCanceledListener getListener(TaskCancelListener taskListener) {
        return taskListener.listener;
    }

}
