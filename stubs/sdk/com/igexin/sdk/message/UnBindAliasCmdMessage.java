// Stand-in for the Getui SDK's unbind-alias result (action 10011).
package com.igexin.sdk.message;

public class UnBindAliasCmdMessage extends CodeCmdMessage {

    public UnBindAliasCmdMessage(String sn, String code) {
        super(10011, sn, code);
    }
}
