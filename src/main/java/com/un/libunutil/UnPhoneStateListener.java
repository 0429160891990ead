/*
 * Singleton PhoneStateListener that records the latest signal level, network type and
 * data-connection flag and reports them once both a signal event and a data-connection event have
 * arrived. getPhoneStatus queues a callback and subscribes the listener to both event kinds. Each
 * report goes to every queued callback and then empties the queue, so one subscription gets one
 * report. removePhoneStatusListener stops events but leaves queued callbacks and the last values
 * in place.
 */
package com.un.libunutil;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnPhoneStateListener extends PhoneStateListener {
    public volatile static UnPhoneStateListener instance;
    /**
     * -1000 marks "no event yet"; notification waits until both signalLevel and networkType have
     * left this value.
     */
    public int signalLevel = -1000;
    public int networkType = -1000;
    public boolean dataConnected;
    public final Set<StatusCallback> callbacks = new HashSet<>();

    /**
     * Double-checked locking; the volatile field makes the constructed instance visible to other
     * threads.
     */
    public static UnPhoneStateListener getInstance() {
        if (instance == null) {
            synchronized (UnPhoneStateListener.class) {
                if (instance == null) {
                    instance = new UnPhoneStateListener();
                }
            }
        }
        return instance;
    }

    public static void getPhoneStatus(Context context, StatusCallback statusCallback) {
        if (context == null) {
            Log.w("UnPhoneStatelistener", "context 为null,监听网络信号强度失败");
            return;
        }
        getInstance().addCallback(statusCallback);
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(getInstance(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                    | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
        }
    }

    public static void removePhoneStatusListener(Context context) {
        if (context == null) {
            Log.w("UnPhoneStatelistener", "context 为null,注销信号监听失败");
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Stored values stay set, so after a later getPhoneStatus the first new event of
            // either kind is enough to trigger a report.
            telephonyManager.listen(getInstance(), PhoneStateListener.LISTEN_NONE);
        }
    }

    public final void notifyStatus(int level, int type, boolean connected) {
        // Taken out before the loop, so a callback that subscribes again from onStatus stays
        // queued for the next report.
        Set<StatusCallback> pending;
        synchronized (callbacks) {
            // Copied under the lock and invoked outside it, so a callback may call addCallback or
            // removeCallback without blocking or a ConcurrentModificationException.
            pending = new HashSet<>(callbacks);
            callbacks.clear();
        }
        for (StatusCallback callback : pending) {
            if (callback != null) {
                callback.onStatus(level, type, connected);
            }
        }
    }

    /**
     * Reaches getLevel by reflection for releases before it was public; on failure it returns -1,
     * which differs from the -1000 marker and so still counts as a received signal.
     */
    public final int readSignalLevel(SignalStrength signalStrength) {
        int level;
        try {
            level = (int) SignalStrength.class.getDeclaredMethod("getLevel").invoke(signalStrength);
        } catch (Exception e) {
            Log.e("UnPhoneStatelistener", "获取信号强度失败", e);
            level = -1;
        }
        return level;
    }

    public void addCallback(StatusCallback callback) {
        if (callback != null) {
            synchronized (callbacks) {
                callbacks.add(callback);
            }
        }
    }

    /**
     * Lets a caller withdraw a queued callback before its one report arrives.
     */
    public void removeCallback(StatusCallback callback) {
        if (callback != null) {
            synchronized (callbacks) {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public void onDataConnectionStateChanged(int state, int networkType) {
        super.onDataConnectionStateChanged(state, networkType);
        Log.i("UnPhoneStatelistener", "onDataConnectionStateChanged: " + state + " 网络类型:" + networkType);
        this.networkType = networkType;
        // Only DATA_CONNECTED counts; states such as connecting or suspended give false.
        this.dataConnected = state == TelephonyManager.DATA_CONNECTED;
        // Waits for a signal event; for example, a data event before any signal event just stores
        // its values.
        if (signalLevel != -1000) {
            notifyStatus(signalLevel, networkType, dataConnected);
        }
    }

    @Override
    public void onDataConnectionStateChanged(int state) {
        super.onDataConnectionStateChanged(state);
        Log.i("UnPhoneStatelistener", "onDataConnectionStateChanged: " + state);
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        Log.i("UnPhoneStatelistener", "onSignalStrengthsChanged: " + signalStrength);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // SignalStrength.getLevel is public from API 23 (M).
            this.signalLevel = signalStrength.getLevel();
        } else {
            this.signalLevel = readSignalLevel(signalStrength);
        }
        // Mirrors the data-connection handler: reports only once a network type has arrived.
        if (networkType != -1000) {
            notifyStatus(signalLevel, networkType, dataConnected);
        }
    }

    public interface StatusCallback {
        void onStatus(int level, int type, boolean connected);
    }

}
