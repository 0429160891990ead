// Stand-in for Huawei HMS Push's HmsMessageService: turns the intents HmsMessaging sends into the app's callbacks.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.io.Serializable;
import standin.push.AppComponents;

public class HmsMessageService extends Service {

    static final String EXTRA_KIND = "hms_kind";
    static final String EXTRA_VALUE = "hms_value";
    static final String KIND_TOKEN = "token";
    static final String KIND_MESSAGE = "message";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String kind = intent.getStringExtra(EXTRA_KIND);
            if (KIND_TOKEN.equals(kind)) {
                onNewToken(intent.getStringExtra(EXTRA_VALUE), new Bundle());
            } else if (KIND_MESSAGE.equals(kind)) {
                onMessageReceived((RemoteMessage) intent.getSerializableExtra(EXTRA_VALUE));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onNewToken(String token, Bundle bundle) {
        onNewToken(token);
    }

    /** Starts the app's own subclass, found among the services its manifest declares. */
    static void send(Context context, String kind, Serializable value) {
        String service = AppComponents.service(context, HmsMessageService.class);
        if (service != null) {
            // The subclass is started directly here; in HMS Push, HMS Core starts it through the
            // messaging-event intent filter the service declares.
            context.startService(new Intent().setClassName(context, service)
                    .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_VALUE, value));
        }
    }
}
