// Stand-in for the UCS intercom SDK's instant-message callbacks (messages and door units' online states).
package com.lanlevio.listenerInterface;

import com.lanlevio.tcp.packet.UcsMessage;
import com.reason.UcsReason;

import java.util.ArrayList;

public interface MessageListener {
    void onReceiveUcsMessage(UcsReason reason, UcsMessage message);

    void onSendUcsMessage(UcsReason reason, UcsMessage message);

    void onSendFileProgress(int progress);

    void onDownloadAttachedProgress(String msgId, String path, int size, int progress);

    void onUserState(ArrayList status);
}
