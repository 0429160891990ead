/*
 * Transport contract that Mqtt implements, where init must run before start opens the connection.
 */
package com.un.libunmtp;

public interface Mtp {
    public void init();

    public void start();

    public boolean isConnect();

    public void sendMessage(String message);

    public void release();
}
