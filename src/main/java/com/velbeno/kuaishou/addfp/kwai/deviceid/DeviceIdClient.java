/*
 * Binds to a device-ID service, waits for the connection and reports the ID it returns to an
 * IdListener. requestDeviceId starts the bind and blocks on connectedLatch for up to ten seconds.
 * notifyResult then reads the ID through fetchIdFromService and calls either onIdLoaded or
 * onError. The service field and the latch are shared with the DeviceIdConnection built here, and
 * the static accessors give outside code access to this client's state. unbindService releases the
 * binding afterwards.
 */
package com.velbeno.kuaishou.addfp.kwai.deviceid;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.text.TextUtils;

import com.velbeno.kuaishou.addfp.android.common.Logger;
import com.velbeno.kuaishou.addfp.kwai.oaid.IdListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceIdConnection;

public final class DeviceIdClient {

    public Context context;
    public IDeviceIdService service = null;
    public String deviceId = null;

    public IdListener listener;

    /**
     * Count of one, so a single countDown releases the waiting request; nothing here resets it.
     */
    public CountDownLatch connectedLatch = new CountDownLatch(1);

    public ServiceConnection connection = new DeviceIdConnection(this);

    /**
     * Stores the bound interface and returns it, so a caller can assign and use it in one
     * expression.
     */
    public static IDeviceIdService setService(DeviceIdClient client, IDeviceIdService service) {
        client.service = service;
        return service;
    }

    public static CountDownLatch getConnectedLatch(DeviceIdClient client) {
        return client.connectedLatch;
    }

    /**
     * A true flag alone is not enough, because a null or empty ID from the service still ends in
     * onError. The listener hears one of the two callbacks unless it throws, in which case the
     * error is only logged.
     */
    public final void notifyResult(boolean result) {
        try {
            if (result) {
                String id = fetchIdFromService();
                if (!TextUtils.isEmpty(id)) {
                    listener.onIdLoaded(id);
                    return;
                }
            }
            listener.onError();
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }

    /**
     * A remote failure and an unset service both yield null, which notifyResult treats as failure.
     */
    public final String fetchIdFromService() {
        try {
            if (service != null) {
                return service.getId();
            }
        } catch (RemoteException e) {
            // do nothing
        }
        return null;
    }

    public final void unbindService(Context context) {
        if (connection != null && context != null) {
            context.unbindService(connection);
        }
    }

    public final void requestDeviceId(Context context, IdListener listener) {
        try {
            this.listener = listener;
            this.context = context;

            Intent intent = new Intent();
            intent.setClassName("com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService");

            // BIND_AUTO_CREATE starts the service if needed; a false return means the component
            // could not be bound, so failure is reported without waiting.
            boolean bindResult = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);

            if (!bindResult) {
                notifyResult(false);
            } else {
                // wait up to 10 seconds for the service to connect
                connectedLatch.await(10L, TimeUnit.SECONDS);
                // The await result is not checked; a timeout shows up as service still being null.
                if (service == null) {
                    notifyResult(false);
                } else {
                    notifyResult(true);
                }
            }
        } catch (Throwable t) {
            Logger.logError(t);
            // Any exception, including interruption of the wait, ends as a failure report.
            notifyResult(false);
        }
    }

    public final boolean isConnected() {
        return service != null;
    }
}
