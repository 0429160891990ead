/*
 * Uncaught-exception handler whose callback does nothing with the thread or throwable.
 */
package com.un.libunutil;

import androidx.annotation.NonNull;

public class UnUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
    }
}
