/*
 * Base for self-posting tasks: start applies the initial delay once, and a subclass repeats by
 * calling schedule from run, as DeviceIdTask does with getInterval.
 */
package com.bytedance.a.a.task;

import android.os.Handler;

/**
 * Runnable posted to a Handler, with an initial delay and a repeat interval.
 */
public abstract class HandlerTask implements Runnable {

    public Handler handler;
    public final long initialDelay;
    public final long interval;

    public HandlerTask(final Handler handler, final long initialDelay,
                       final long interval) {
        this.handler = handler;
        this.initialDelay = initialDelay;
        this.interval = interval;
    }

    public void start() {
        // A zero or negative delay posts at once instead of through postDelayed.
        if (getInitialDelay() > 0) {
            handler.postDelayed(this, getInitialDelay());
        } else {
            handler.post(this);
        }
    }

    /**
     * Each call posts this same instance again, so two calls queue two runs.
     */
    public void schedule(long delay) {
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public long getInterval() {
        return interval;
    }

}
