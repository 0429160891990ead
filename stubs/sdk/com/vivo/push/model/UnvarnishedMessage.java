// Stand-in for the vivo push SDK's transmission message: the message text and where it was aimed.
package com.vivo.push.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UnvarnishedMessage implements Serializable {

    private final String message;
    private final HashMap<String, String> params = new HashMap<>();

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** 0: the message is for the whole app. */
    public int getTargetType() {
        return 0;
    }

    /** Empty: no single target. */
    public String getTragetContent() {
        return "";
    }
}
