/*
 * Call states that WebRTCClient passes to its listeners' onStateChanged.
 */
package com.un.libunwebrtc;

/**
 * webrtc通话连接状态
 */
public enum WebRTCConnectionState {
    CONNECTING,
    CONNECTED,
    CONNECTING_TIMEOUT,
    DISCONNECTED
}
