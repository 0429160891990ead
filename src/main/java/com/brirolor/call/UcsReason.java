package com.brirolor.call;

/**
 * The SDK's reason (code and text) as CloudCallListener hands it on.
 */
public class UcsReason {
    private final int reason;
    private final String msg;

    public UcsReason(com.yzxtcp.data.UcsReason sdkReason) {
        reason = sdkReason.getReason();
        msg = sdkReason.getMsg();
    }

    public int getReason() {
        return reason;
    }

    public String getMsg() {
        return msg;
    }
}
