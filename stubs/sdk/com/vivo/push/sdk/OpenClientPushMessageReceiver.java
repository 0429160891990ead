// Stand-in for the vivo push SDK's receiver: turns the broadcasts PushClient sends into the app's callbacks.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UnvarnishedMessage;

import java.io.Serializable;
import standin.push.AppComponents;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_KIND = "vivo_kind";
    static final String EXTRA_VALUE = "vivo_value";
    public static final String KIND_REG_ID = "reg_id";
    public static final String KIND_TRANSMISSION = "transmission";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        // Only the registration-id and transmission kinds reach the callbacks here, while the vivo
        // SDK's receiver also reports notification clicks.
        if (KIND_REG_ID.equals(kind)) {
            onReceiveRegId(context, intent.getStringExtra(EXTRA_VALUE));
        } else if (KIND_TRANSMISSION.equals(kind)) {
            onTransmissionMessage(context, (UnvarnishedMessage) intent.getSerializableExtra(EXTRA_VALUE));
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, UnvarnishedMessage message) {
    }

    /** Sends the broadcast to the app's own subclass, found among the receivers its manifest declares. */
    public static void send(Context context, String kind, Serializable value) {
        Context app = context.getApplicationContext();
        String receiver = AppComponents.receiver(app, OpenClientPushMessageReceiver.class);
        if (receiver != null) {
            app.sendBroadcast(new Intent().setClassName(app, receiver)
                    .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_VALUE, value));
        }
    }
}
