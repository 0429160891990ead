package com.ss.android.downloadlib.safe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class SafeExecutor {

    public interface Callable2<T> {

        T call();
    }

    public static <T> T executeSafely(Callable2<T> block) {
        return executeOrHandle(true, null, block);
    }

    public static void runSafely(final Runnable runnable) {
        executeSafely(new Callable2<Void>() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        });
    }

    public static <T> T executeOrHandle(boolean catchOrOom, String fixMethod, @NonNull Callable2<T> block) {
        try {
            return block.call();
        } catch (Throwable tr) {
            // passed on without being reported
            if (tr instanceof PassThroughException) {
                throw tr;
            }
            ExceptionReporter.getInstance().report(catchOrOom, tr, fixMethod);
            // without a fix method the error is rethrown after reporting
            if (TextUtils.isEmpty(fixMethod)) {
                throw tr;
            }
            // A null result here can't be told apart from a block that returned null.
            return null;
        }
    }
}
