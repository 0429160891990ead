// Stand-in for the Getui SDK's set-tag result (action 10009).
package com.igexin.sdk.message;

public class SetTagCmdMessage extends CodeCmdMessage {

    public SetTagCmdMessage(String sn, String code) {
        super(10009, sn, code);
    }
}
