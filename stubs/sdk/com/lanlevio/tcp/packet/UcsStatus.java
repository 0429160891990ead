// Stand-in for the UCS intercom SDK's online state of one client (a door unit).
package com.lanlevio.tcp.packet;

public class UcsStatus {
    private final String uid;
    private final boolean online;

    public UcsStatus(String uid, boolean online) {
        this.uid = uid;
        this.online = online;
    }

    public String getUid() {
        return uid;
    }

    public boolean isOnline() {
        return online;
    }
}
