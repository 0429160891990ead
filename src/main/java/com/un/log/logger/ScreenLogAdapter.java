/*
 * Logger adapter that accepts every priority and tag and shows only the message text on screen
 * through ShowLogUtils; priority and tag are discarded.
 */
package com.un.log.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogAdapter;
import com.un.libunutil.ShowLogUtils;

public class ScreenLogAdapter implements LogAdapter {
    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        ShowLogUtils.showLogToScreen(message);
    }
}
