// Stand-in for the UCS intercom SDK's instant messages: listeners hear what the intercom server sends (see UcsLink).
package com.lanlevio.api;

import com.lanlevio.listenerInterface.MessageListener;

public class UCSMessage {
    /** Sends a text message to an account; its answer comes to MessageListener.onReceiveUcsMessage. */
    public static void sendUcsMessage(String toUid, String text) {
        com.google.gson.JsonObject msg = new com.google.gson.JsonObject();
        msg.addProperty("type", "sendMsg");
        msg.addProperty("to", toUid);
        msg.addProperty("text", text);
        UcsLink.send(msg);
    }

    public static void addMessageListener(MessageListener listener) {
        if (!UcsLink.messageListeners.contains(listener)) UcsLink.messageListeners.add(listener);
    }
}
