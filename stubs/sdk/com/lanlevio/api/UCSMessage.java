// Stand-in for the UCS intercom SDK's instant messages: listeners hear what the intercom server sends (see UcsLink).
package com.lanlevio.api;

import com.lanlevio.listenerInterface.MessageListener;

public class UCSMessage {
    public static void addMessageListener(MessageListener listener) {
        if (!UcsLink.messageListeners.contains(listener)) UcsLink.messageListeners.add(listener);
    }
}
