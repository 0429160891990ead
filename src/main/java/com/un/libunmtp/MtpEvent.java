/*
 * Callbacks for a transport; Mqtt passes each arrived payload string to handler.
 */
package com.un.libunmtp;

public interface MtpEvent {
    public void handler(String message);

    public void connectSuccess();

    public void disConnect();
}
