// Stand-in for the Getui SDK's PushManager: gives this install a client id and answers alias commands through the app's GTIntentService.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

import java.io.Serializable;
import standin.push.AppComponents;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_stand_in";
    private static final String KEY_CID = "cid";
    private static final String KEY_ALIAS = "alias";

    private final AtomicInteger sn = new AtomicInteger();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's PushService, then hands the app's GTIntentService this install's client id. */
    public void initialize(Context context) {
        Context app = context.getApplicationContext();
        String pushService = AppComponents.service(app, PushService.class);
        if (pushService != null) {
            app.startService(new Intent().setClassName(app, pushService));
        }
        if (com.heytap.mcssdk.PushManager.isSupportPush(app)) {
            com.heytap.mcssdk.PushManager.getInstance().register(app);
        }
        SharedPreferences prefs = prefs(app);
        String cid = prefs.getString(KEY_CID, null);
        if (cid == null) {
            // The client id is made and kept on the device; Getui gets it from its server after
            // connecting.
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CID, cid).apply();
        }
        deliver(app, GTIntentService.KIND_CLIENT_ID, cid);
        deliver(app, GTIntentService.KIND_ONLINE, true);
    }

    public boolean bindAlias(Context context, String alias) {
        String code = aliasCode(context, alias);
        if ("0".equals(code)) {
            prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        }
        deliver(context, GTIntentService.KIND_COMMAND, new BindAliasCmdMessage(nextSn(), code));
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        String code = aliasCode(context, alias);
        // isSelf is ignored; in Getui, false unbinds the alias from every client id that holds it,
        // true only from this one.
        if ("0".equals(code) && alias.equals(prefs(context).getString(KEY_ALIAS, null))) {
            prefs(context).edit().remove(KEY_ALIAS).apply();
        }
        deliver(context, GTIntentService.KIND_COMMAND, new UnBindAliasCmdMessage(nextSn(), code));
        return true;
    }

    /** Inbound side of the stand-in: hands the app a pass-through payload as Getui's connection would. */
    public void deliverTransmission(Context context, byte[] payload) {
        Context app = context.getApplicationContext();
        String cid = prefs(app).getString(KEY_CID, null);
        String id = UUID.randomUUID().toString().replace("-", "");
        deliver(app, GTIntentService.KIND_TRANSMIT,
                new GTTransmitMessage(app.getPackageName(), "task_" + id, id, app.getPackageName(), cid, payload));
    }

    /** Inbound side of the stand-in: shows a notification push; its tap opens the intent the push carried. */
    public void deliverNotification(Context context, String title, String intentUri) {
        standin.push.PushNotifications.showOpening(context, title, intentUri);
    }

    /** The alias bound to this install, or null. */
    public String getAlias(Context context) {
        return prefs(context).getString(KEY_ALIAS, null);
    }

    private String aliasCode(Context context, String alias) {
        if (prefs(context).getString(KEY_CID, null) == null) {
            return "30005";
        }
        return TextUtils.isEmpty(alias) ? "30007" : "0";
    }

    private String nextSn() {
        return "sn" + sn.incrementAndGet();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void deliver(Context context, String kind, Serializable value) {
        Context app = context.getApplicationContext();
        String intentService = AppComponents.service(app, GTIntentService.class);
        if (intentService == null) {
            return;
        }
        Intent intent = new Intent().setClassName(app, intentService)
                .putExtra(GTIntentService.EXTRA_KIND, kind)
                .putExtra(GTIntentService.EXTRA_VALUE, value);
        app.startService(intent);
    }
}
