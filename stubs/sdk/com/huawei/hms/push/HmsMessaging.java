// Stand-in for Huawei HMS Push's HmsMessaging: with auto-init on, gives this install a token and hands it to the app's HmsMessageService.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HmsMessaging {

    private static volatile HmsMessaging instance;
    private static final String PREFS = "hms_push_stand_in";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_AUTO_INIT = "auto_init";

    private final Context context;

    private HmsMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        if (instance == null) {
            synchronized (HmsMessaging.class) {
                if (instance == null) {
                    instance = new HmsMessaging(context);
                }
            }
        }
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return prefs().getBoolean(KEY_AUTO_INIT, false);
    }

    /** Turning auto-init on applies for a token at once; the token reaches HmsMessageService.onNewToken. */
    public void setAutoInitEnabled(boolean enable) {
        prefs().edit().putBoolean(KEY_AUTO_INIT, enable).apply();
        if (!enable) {
            return;
        }
        String token = prefs().getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs().edit().putString(KEY_TOKEN, token).apply();
        }
        HmsMessageService.send(context, HmsMessageService.KIND_TOKEN, token);
    }

    /** Inbound side of the stand-in: hands the app a data message as HMS's connection would. */
    public void deliverDataMessage(String data) {
        HmsMessageService.send(context, HmsMessageService.KIND_MESSAGE, new RemoteMessage(data));
    }

    /** Inbound side of the stand-in: HMS shows a notification message itself; its tap opens the intent it carried. */
    public void deliverNotification(String title, String intentUri) {
        standin.push.PushNotifications.showOpening(context, title, intentUri);
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
