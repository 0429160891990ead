// Stand-in for the UCS intercom SDK's result type (com.yzxtcp.data.UcsReason): a code and its message.
package com.yzxtcp.data;

public class UcsReason {
    /** Login to the intercom server succeeded. */
    public static final int LOGIN_OK = 300107;
    /** The server refused the token, or could not be reached. */
    public static final int LOGIN_REFUSED = 300108;
    /** The connection to the intercom server was lost. */
    public static final int CONNECTION_LOST = 300207;
    /** Dialing needs a connection first. */
    public static final int DIAL_NOT_CONNECTED = 300211;
    /** The called account is unknown or offline. */
    public static final int DIAL_UNREACHABLE = 300212;
    /** This side hung up. */
    public static final int HANGUP_LOCAL = 300221;
    /** The other side hung up. */
    public static final int HANGUP_REMOTE = 300225;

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
