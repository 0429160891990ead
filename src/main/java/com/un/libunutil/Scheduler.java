/*
 * Registers a receiver for the system's minute-tick broadcast and keeps it in a static field, so
 * the same receiver can later be unregistered; each tick is logged.
 */
package com.un.libunutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class Scheduler {
    public final static String ACTION_DATE_CHANGED = "com.gzshapp.door.action.DATE_CHANGED";
    public final static String ACTION_HALF_HOUR = "com.gzshapp.door.action.HALF_HOUR";
    /**
     * Set only after registration succeeds, so if registerReceiver threw or never ran,
     * unregisterReceiver has nothing to remove.
     */
    public static TimeTickReceiver timeTickReceiver;

    public static void registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        // ACTION_TIME_TICK is sent once a minute and reaches only receivers registered at runtime,
        // not manifest ones.
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        try {
            TimeTickReceiver receiver = new TimeTickReceiver();
            context.registerReceiver(receiver, intentFilter);
            timeTickReceiver = receiver;
        } catch (Exception ignored) {
        }
    }

    public static void unregisterReceiver(Context context) {
        if (timeTickReceiver != null) {
            context.unregisterReceiver(timeTickReceiver);
            // Cleared so that a second call skips unregistering, which Android rejects with
            // IllegalArgumentException for a receiver that is not registered.
            timeTickReceiver = null;
        }
    }

    public static class TimeTickReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("Scheduler", intent.toString());
            intent.getAction().equals(Intent.ACTION_TIME_TICK);
        }
    }
}
