/*
 * Callbacks that WebSocketManager uses to build the handshake, recognize ack and pong payloads,
 * send heartbeats, and receive plain text and state changes.
 */
package com.un.libunmtp.websocket;

public interface IWebSocketListener {
    int STATE_WS_CONNECTED = 1;
    int STATE_HAND_CONNECTED = 2;
    int STATE_DISCONNECTED = 4;


    String getHandMessage();

    boolean checkPongMessage(String payload);

    boolean checkHandACKMessage(String payload);

    void sendPingMessage();

    void onWebSocketTextMessage(String payload);

    void OnHEART_BEATEvent();

    void onWebSocketStateChanged(int state);
}
