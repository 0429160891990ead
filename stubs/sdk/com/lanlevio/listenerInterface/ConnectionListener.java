// Stand-in for the UCS intercom SDK's connection callbacks. The SDK's two generations report failures with
// com.yzxtcp.data.UcsReason and with com.reason.UcsReason: the stand-in calls both forms, each implementer takes one.
package com.lanlevio.listenerInterface;

public interface ConnectionListener {
    void onConnectionSuccessful();

    default void onConnectionFailed(com.yzxtcp.data.UcsReason reason) {
    }

    default void onConnectionFailed(com.reason.UcsReason reason) {
    }
}
