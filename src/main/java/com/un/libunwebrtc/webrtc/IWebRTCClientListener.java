package com.un.libunwebrtc.webrtc;

import com.un.libunwebrtc.WebRTCConnectionState;

/**
 * webrtc通话回调
 */
public interface IWebRTCClientListener {

    /**
     * 通信断开
     */
    void onDisconnected(String localname, String remotename);

    /**
     * 挂断完成(对端挂断或本地挂断)
     */
    void onHangupCompleted();

    /**
     * 连接状态变化
     */
    void onStateChanged(WebRTCConnectionState state, String remotename);

    /**
     * 收到对端的呼叫(offer)
     */
    void onUNIncomingCall(String localName, String remoteName);
}
