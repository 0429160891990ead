// Stand-in for the UCS intercom SDK's service entry: listeners, log switches and the login (see UcsLink).
package com.lanlevio.api;

import android.content.Context;

import com.lanlevio.config.SdkConfig;
import com.lanlevio.listenerInterface.ConnectionListener;
import com.yzxtcp.UCSManager;

import java.io.File;

public class UCSService {
    public static void init(Context context, boolean printLog) {
        SdkConfig.setPrintLog(printLog);
        UCSManager.init(context);
    }

    public static void uninit() {
        UcsLink.disconnect();
    }

    public static void openSdkLog(Context context, boolean save) {
        SdkConfig.setSaveLog(save, new File(context.getFilesDir(), "ucs_log"));
    }

    /** The older login: the account pair names the developer account; the client's talk password is the token. */
    public static void connect(String accountSid, String accountToken, String clientId, String clientPwd) {
        UcsLink.connect(clientPwd, null);
    }

    public static boolean isConnected() {
        return UcsLink.isConnected();
    }

    /** Asks the intercom server for the accounts' online states; MessageListener.onUserState answers. */
    public static void queryUserState(java.util.List<String> uids) {
        com.google.gson.JsonObject msg = new com.google.gson.JsonObject();
        msg.addProperty("type", "queryState");
        msg.add("uids", new com.google.gson.Gson().toJsonTree(uids));
        UcsLink.send(msg);
    }

    public static void addConnectionListener(ConnectionListener listener) {
        if (!UcsLink.connectionListeners.contains(listener)) UcsLink.connectionListeners.add(listener);
    }

    public static void removeConnectionListener(ConnectionListener listener) {
        UcsLink.connectionListeners.remove(listener);
    }
}
