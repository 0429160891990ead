// Stand-in for the UCS intercom SDK's older result type (com.reason.UcsReason): a code and its message.
package com.reason;

public class UcsReason {
    private int reason;
    private String msg = "";

    public UcsReason() {
    }

    public UcsReason(int reason, String msg) {
        this.reason = reason;
        this.msg = msg == null ? "" : msg;
    }

    public int getReason() {
        return reason;
    }

    public String getMsg() {
        return msg;
    }
}
