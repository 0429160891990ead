// Stand-in for the UCS intercom SDK's TCP manager: the talk-token login and pass-through data (see
// com.lanlevio.api.UcsLink, which talks to the stand-in server).
package com.yzxtcp;

import android.content.Context;

import com.lanlevio.api.UcsLink;
import com.yzxtcp.listener.ILoginListener;
import com.yzxtcp.listener.OnRecvTransUCSListener;

public class UCSManager {
    /** The stand-in keeps no state from the context: the link reads the server from app.server.url. */
    public static void init(Context context) {
    }

    public static void connect(String token, ILoginListener listener) {
        UcsLink.connect(token, listener);
    }

    public static boolean isConnect() {
        return UcsLink.isConnected();
    }

    /** The answer sent back for each pass-through message received. */
    public static void setTransAckData(String data) {
        UcsLink.transAck = data;
    }

    public static void setOnRecvTransUCSListener(OnRecvTransUCSListener listener) {
        if (!UcsLink.transListeners.contains(listener)) UcsLink.transListeners.add(listener);
    }

    public static void removeOnRecvTransUCSListener(OnRecvTransUCSListener listener) {
        UcsLink.transListeners.remove(listener);
    }
}
