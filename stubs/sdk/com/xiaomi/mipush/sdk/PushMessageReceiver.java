// Stand-in for the Xiaomi push SDK's PushMessageReceiver: turns the broadcasts MiPushClient sends into the app's callbacks.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import standin.push.AppComponents;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    static final String EXTRA_KIND = "mi_kind";
    static final String EXTRA_VALUE = "mi_value";
    static final String KIND_REGISTER = "register";
    static final String KIND_COMMAND = "command";
    static final String KIND_PASS_THROUGH = "pass_through";
    static final String KIND_CLICKED = "clicked";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (kind == null) {
            return;
        }
        switch (kind) {
            case KIND_REGISTER: {
                MiPushCommandMessage message = (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_VALUE);
                onReceiveRegisterResult(context, message);
                onCommandResult(context, message);
                break;
            }
            case KIND_COMMAND:
                onCommandResult(context, (MiPushCommandMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case KIND_PASS_THROUGH:
                onReceivePassThroughMessage(context, (MiPushMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            case KIND_CLICKED:
                onNotificationMessageClicked(context, (MiPushMessage) intent.getSerializableExtra(EXTRA_VALUE));
                break;
            default:
                break;
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    /**
     * This stub never calls this method, because MiPushClient.deliverNotification only shows the
     * notification and reports the tap; Xiaomi's SDK calls it when a notification message arrives.
     */
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    /** Sends the broadcast to the app's own subclass, found among the receivers its manifest declares. */
    static void send(Context context, String kind, Serializable value) {
        Intent intent = toReceiver(context, kind, value);
        if (intent != null) {
            context.getApplicationContext().sendBroadcast(intent);
        }
    }

    /** Shows the message's notification; its tap sends the click to the app's receiver. */
    static void notify(Context context, String title, MiPushMessage message) {
        Intent intent = toReceiver(context, KIND_CLICKED, message);
        if (intent != null) {
            standin.push.PushNotifications.showBroadcasting(context, title, intent);
        }
    }

    private static Intent toReceiver(Context context, String kind, Serializable value) {
        Context app = context.getApplicationContext();
        String receiver = AppComponents.receiver(app, PushMessageReceiver.class);
        return receiver == null ? null : new Intent().setClassName(app, receiver)
                .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_VALUE, value);
    }
}
