// Stand-in for the Getui SDK: the serial number and result code ("0" = success) that alias and tag results carry.
package com.igexin.sdk.message;

public class CodeCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    CodeCmdMessage(int action, String sn, String code) {
        super(action);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
