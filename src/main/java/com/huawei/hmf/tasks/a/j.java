package com.huawei.hmf.tasks.a;

import android.os.Looper;

import com.huawei.hmf.tasks.Continuation;
import com.huawei.hmf.tasks.OnCanceledListener;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hmf.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import unnamed.CountingListener;

public final class j {

    /**
     * create a completed task
     * @param result task result
     * @param <TResult> task result type
     * @return a task of completed
     */
    public static <TResult> Task<TResult> a(TResult result) {
        // The result may be null. The returned task is already complete.
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /**
     * convert a collection of task into a task, its result is a collection of task
     * @param collection collection of task
     * @return a task
     */
    public static Task<List<Task<?>>> a(final Collection<? extends Task<?>> collection) {
        // This waits until every task has finished, whatever the outcome, then lists the tasks in
        // the collection's iteration order.
        return c(collection).continueWith(new Continuation<Void, List<Task<?>>>() {
            @Override
            public final List<Task<?>> then(Task<Void> task) throws Exception {
                List<Task<?>> continuationTask = new ArrayList<>(collection.size());
                continuationTask.addAll(collection);
                return continuationTask;
            }
        });
    }

    /**
     * convert a collection of task into a task, its result is a collection of task's result
     * @param collection collection of task
     * @return a task
     */
    public static <TResult> Task<List<TResult>> b(
            final Collection<? extends Task<?>> collection) {
        // The results list is built only after every task has finished, in the collection's
        // iteration order.
        return c(collection).continueWith(new Continuation<Void, List<TResult>>() {
            @Override
            public final List<TResult> then(Task<Void> task) throws Exception {
                List<TResult> results = new ArrayList<>();
                for (Task<?> completedTask : collection) {
                    Object result = completedTask.getResult();
                    results.add((TResult) result);
                }
                return results;
            }
        });
    }

    /**
     * combine a collection of task into one task, which is completed by a listener
     * registered on every task of the collection
     * @param tasks collection of task
     * @return task of wait-end
     */
    public static Task<Void> c(Collection<? extends Task<?>> tasks) {
        // An empty collection returns an already completed task with a null result, and no
        // listener is created.
        if (tasks.isEmpty()) {
            return a((Void) null);
        }
        // Every element is checked before any listener is registered, so a null element fails
        // without leaving listeners on earlier tasks.
        for (Task<?> task : tasks) {
            Objects.requireNonNull(task, "task can not is null");
        }
        i<Void> combinedTask = new i<>();
        // The count equals the collection size, one for each element, so a task listed twice is
        // counted twice.
        CountingListener listener = new CountingListener(tasks.size(), combinedTask);
        for (Task<?> task : tasks) {
            // The immediate executor counts completions on the completing thread, without a hop to
            // another thread.
            task.addOnSuccessListener(TaskExecutors.immediate(), listener);
            task.addOnFailureListener(TaskExecutors.immediate(), listener);
            task.addOnCanceledListener(TaskExecutors.immediate(), listener);
        }
        return combinedTask;
    }

    /**
     * Any task that is not successful, including a cancelled one, throws an ExecutionException
     * wrapping its exception.
     */
    public static <TResult> TResult a(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * throw a exception if invoke on main thread
     * @param message tip when throw exception
     */
    public static void a(String message) {
        // This guards calls that may block, because waiting on the main thread would stall its
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public final <TResult> Task<TResult> a(Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        // If the executor rejects the runnable, the exception fails the returned task instead of
        // reaching the caller.
        try {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // Anything the callable throws fails the task instead of escaping on the
                        // executor's thread.
                        source.setResult(callable.call());
                    } catch (Exception exception) {
                        source.setException(exception);
                    }
                }
            });
        } catch (Exception exception) {
            source.setException(exception);
        }
        return source.getTask();
    }

    /**
     * latch of task, counted down on success, failure or cancel
     */
    public static final class a_2<TResult>
            implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {
        /**
         * The count is one, so the first callback of any kind releases waiters. Later countDown
         * calls have no effect.
         */
        public final CountDownLatch a = new CountDownLatch(1);

        @Override
        public final void onSuccess(TResult result) {
            a.countDown();
        }

        @Override
        public final void onCanceled() {
            a.countDown();
        }

        @Override
        public final void onFailure(Exception exception) {
            a.countDown();
        }
    }
}
