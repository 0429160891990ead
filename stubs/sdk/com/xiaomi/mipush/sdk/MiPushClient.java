// Stand-in for the Xiaomi push SDK's MiPushClient: registers this install, keeps its alias and tells the app's PushMessageReceiver.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MiPushClient {

    private static final String PREFS = "mipush_stand_in";
    private static final String KEY_REG_ID = "reg_id";
    private static final String KEY_ALIAS = "alias";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = prefs(context);
        long code = TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) ? 1L : 0L;
        String regId = prefs.getString(KEY_REG_ID, null);
        if (code == 0L && regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        MiPushCommandMessage message = new MiPushCommandMessage("register", code,
                code == 0L ? Collections.singletonList(regId) : Collections.<String>emptyList());
        PushMessageReceiver.send(context, PushMessageReceiver.KIND_REGISTER, message);
    }

    /** Null until registerPush has succeeded. */
    public static String getRegId(Context context) {
        return prefs(context).getString(KEY_REG_ID, null);
    }

    public static void setAlias(Context context, String alias, String category) {
        aliasCommand(context, "set-alias", alias, alias);
    }

    public static void unsetAlias(Context context, String alias, String category) {
        aliasCommand(context, "unset-alias", alias, null);
    }

    /** The aliases set for this install. */
    public static List<String> getAllAlias(Context context) {
        String alias = prefs(context).getString(KEY_ALIAS, null);
        return alias == null ? Collections.<String>emptyList() : Collections.singletonList(alias);
    }

    /** Inbound side of the stand-in: hands the app a pass-through message as Xiaomi's connection would. */
    public static void deliverPassThrough(Context context, String content) {
        PushMessageReceiver.send(context, PushMessageReceiver.KIND_PASS_THROUGH,
                new MiPushMessage(content, null, prefs(context).getString(KEY_ALIAS, null), null));
    }

    /** Inbound side of the stand-in: shows a notification message; its tap reaches the app's PushMessageReceiver as a click. */
    public static void deliverNotification(Context context, String title, String content) {
        PushMessageReceiver.notify(context, title,
                new MiPushMessage(content, null, prefs(context).getString(KEY_ALIAS, null), null));
    }

    private static void aliasCommand(Context context, String command, String alias, String stored) {
        long code = getRegId(context) == null || TextUtils.isEmpty(alias) ? 1L : 0L;
        if (code == 0L) {
            prefs(context).edit().putString(KEY_ALIAS, stored).apply();
        }
        PushMessageReceiver.send(context, PushMessageReceiver.KIND_COMMAND,
                new MiPushCommandMessage(command, code, Collections.singletonList(alias)));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
