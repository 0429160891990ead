// Stand-in for the OPPO/HeyTap push SDK's PushManager: a register id for OPPO-family phones and the notification-permission request.
package com.heytap.mcssdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "heytap_stand_in";
    private static final String KEY_REGISTER_ID = "register_id";

    private Context context;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Push runs on phones of the OPPO family only. */
    public static boolean isSupportPush(Context context) {
        String maker = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        return maker.equals("oppo") || maker.equals("realme") || maker.equals("oneplus");
    }

    /** Registers this install (called by the Getui stand-in, which carries OPPO's channel). */
    public void register(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences prefs = prefs();
        if (prefs.getString(KEY_REGISTER_ID, null) == null) {
            prefs.edit().putString(KEY_REGISTER_ID, "OPPO_" + UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    /** Null until register has run. */
    public String getRegisterID() {
        return context == null ? null : prefs().getString(KEY_REGISTER_ID, null);
    }

    /** Asks the system to let the app post notifications; on this stand-in the system's answer is the app's current setting. */
    public void requestNotificationPermission() {
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
