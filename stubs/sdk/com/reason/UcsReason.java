// Stand-in for the UCS intercom SDK's older result type (com.reason.UcsReason): a code and its message.
package com.reason;

public class UcsReason extends com.yzxtcp.data.UcsReason {
    public UcsReason(int reason, String msg) {
        super(reason, msg);
    }
}
