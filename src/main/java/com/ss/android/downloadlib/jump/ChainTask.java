/*
 * Links functions into a chain in which each task's result becomes the next task's input, and each
 * step can ask to run on the main thread or on a TaskExecutor pool. run first moves itself to the
 * required thread by posting or executing itself again. It then applies its function and calls the
 * next task's run on the same thread. Functions are held by SoftReference, so a step whose
 * function has been collected ends the chain there.
 */
package com.ss.android.downloadlib.jump;

import com.ss.android.downloadlib.MainHandlerProvider;
import com.ss.android.downloadlib.TaskExecutor;

import java.lang.ref.SoftReference;

public class ChainTask<P, R> implements Runnable {

    public SoftReference<Function5<P, R>> functionRef;
    public P input;
    public R result;

    public int threadMode;
    public ChainTask<?, P> previous;
    public ChainTask<R, ?> next;

    public ChainTask(int threadMode, Function5<P, R> function, P input) {
        this.threadMode = threadMode;
        this.functionRef = new SoftReference<>(function);
        this.input = input;
    }

    public static <P, R> ChainTask<P, R> of(Function5<P, R> function, P input) {
        return new ChainTask<>(2, function, input);
    }

    public final R getResult() {
        return this.result;
    }

    @Override
    public void run() {
        // Mode 0 needs the main thread, mode 1 uses execute and mode 2 uses executeIo. Modes 1 and
        // 2 move only when called on the main thread, so from any other thread they run in place.
        if (threadMode == 0 && !IntentUtils.isMainThread()) {
            MainHandlerProvider.getInstance().getHandler().post(this);
            return;
        }
        if (threadMode == 1 && IntentUtils.isMainThread()) {
            TaskExecutor.getInstance().execute(this);
            return;
        }
        if (threadMode == 2 && IntentUtils.isMainThread()) {
            TaskExecutor.getInstance().executeIo(this);
            return;
        }
        // An input given at construction wins. Only steps built by then start with null and take
        // the previous result, which may itself be null.
        if (input == null && previous != null) {
            input = previous.getResult();
        }
        Function5<P, R> function = functionRef.get();
        if (function == null) {
            return;
        }
        result = function.apply(input);
        if (next != null) {
            next.run();
        }
    }

    public <NR> ChainTask<R, NR> then(int threadMode, Function5<R, NR> function) {
        ChainTask<R, NR> next = new ChainTask<R, NR>(threadMode, function, null);
        this.next = next;
        next.previous = this;
        return next;
    }

    public <NR> ChainTask<R, NR> then(Function5<R, NR> function) {
        return then(0, function);
    }

    /**
     * Walks back to the first task, so start works when called on any task in the chain. For of(f,
     * x).then(g).start(), f runs first with x, then g runs on the main thread with f's result.
     */
    public void start() {
        if (previous != null) {
            previous.start();
        } else {
            run();
        }
    }

    public interface Function5<PARAM, RESULT> {
        RESULT apply(PARAM t);
    }
}
