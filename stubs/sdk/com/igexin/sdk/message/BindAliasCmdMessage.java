// Stand-in for the Getui SDK's bind-alias result (action 10010).
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends CodeCmdMessage {

    public BindAliasCmdMessage(String sn, String code) {
        super(10010, sn, code);
    }
}
