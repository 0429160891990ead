// Stand-in for the vivo push SDK's PushClient: registers vivo phones, keeps the alias and tells the app's OpenClientPushMessageReceiver.
package com.vivo.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Locale;
import java.util.UUID;

public class PushClient {

    private static volatile PushClient instance;
    private static final String PREFS = "vivo_push_stand_in";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_ALIAS = "alias";

    private final Context context;
    private boolean initialized;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushClient getInstance(Context context) {
        if (instance == null) {
            synchronized (PushClient.class) {
                if (instance == null) {
                    instance = new PushClient(context);
                }
            }
        }
        return instance;
    }

    /** vivo's push service exists on vivo phones only. */
    public boolean isSupport() {
        return "vivo".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT));
    }

    public void initialize() {
        initialized = true;
    }

    /** Registers this install; the id reaches the app's receiver before the listener hears 0. */
    public void turnOnPush(IPushActionListener listener) {
        if (!initialized || !isSupport()) {
            listener.onStateChanged(1);
            return;
        }
        SharedPreferences prefs = prefs();
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        OpenClientPushMessageReceiver.send(context, OpenClientPushMessageReceiver.KIND_REG_ID, regId);
        listener.onStateChanged(0);
    }

    /** Null until turnOnPush has succeeded. */
    public String getRegId() {
        return prefs().getString(KEY_REG_ID, null);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        int state = getRegId() == null || TextUtils.isEmpty(alias) ? 1 : 0;
        if (state == 0) {
            prefs().edit().putString(KEY_ALIAS, alias).apply();
        }
        listener.onStateChanged(state);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        int state = getRegId() == null || !TextUtils.equals(alias, prefs().getString(KEY_ALIAS, null)) ? 1 : 0;
        if (state == 0) {
            prefs().edit().remove(KEY_ALIAS).apply();
        }
        listener.onStateChanged(state);
    }

    /** The alias bound to this install, or null. */
    public String getAlias() {
        return prefs().getString(KEY_ALIAS, null);
    }

    /** Inbound side of the stand-in: hands the app a transmission message as vivo's connection would. */
    public void deliverTransmission(String message) {
        OpenClientPushMessageReceiver.send(context, OpenClientPushMessageReceiver.KIND_TRANSMISSION,
                new UnvarnishedMessage(message));
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
