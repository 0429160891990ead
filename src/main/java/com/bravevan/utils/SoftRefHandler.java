/*
 * Dispatches each message to a Callback that is held only through a SoftReference, so the handler
 * does not keep the callback strongly reachable. Once that reference is null or cleared, messages
 * are silently dropped. The two constructors differ only in which Looper is used.
 */
package com.bravevan.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.SoftReference;

public class SoftRefHandler extends Handler {

    /**
     * This field is public, so replacing it redirects delivery, and setting it to null stops
     * delivery.
     */
    public SoftReference<Callback> callbackRef;

    public SoftRefHandler(Callback callback) {
        super();
        try {
            callbackRef = new SoftReference<Callback>(callback);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    public SoftRefHandler(Callback callback, Looper looper) {
        super(looper);
        try {
            callbackRef = new SoftReference<Callback>(callback);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            // These traces go through LogUtil, so they appear only when debug is enabled.
            LogUtil.AdvanceLog("Handler handleMessage; mWeakReference == " + callbackRef);
            if (callbackRef != null) {
                LogUtil.AdvanceLog(" mWeakReference.get() == " + callbackRef.get());
            }
            if (callbackRef != null && callbackRef.get() != null) {
                Callback callback = callbackRef.get();
                LogUtil.AdvanceLog("SoftRefHandler handleMessage");
                callback.handleMessage(msg);
            }
        } catch (Throwable t) {
            // Exceptions thrown inside the callback are also caught here and never reach the
            // Looper.
            t.printStackTrace();
        }
    }
}
