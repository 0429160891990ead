/*
 * Callbacks for the intercom link and its calls, with each SDK reason wrapped in this package's
 * UcsReason.
 */
package com.brirolor.call;

import com.lanlevio.api.UCSCameraType;

/**
 * What CloudCallService hands on from the intercom SDK: connection, calls and their events.
 */
public interface CloudCallListener {
    void connectionSuccess();

    /**
     * The name is spelled connectionFialure as declared, and implementations must override that
     * exact name.
     */
    void connectionFialure(UcsReason reason);

    void onIncomingCall(String callId, String callerAccount, String calleeAccount, String status, String userData);

    void onDialFailed(String callId, UcsReason reason);

    void onAlerting(String callId);

    void onAnswer(String callId);

    void onHangUp(String callId, UcsReason reason);

    void onNetWorkState(int state);

    void onDTMF(int dtmf);

    void onCameraCapture(String path);

    void onRemoteCameraMode(UCSCameraType type);
}
