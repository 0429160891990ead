/*
 * Holds a request outcome: a code where zero means success, plus an optional JSON body or message;
 * each constructor fills at most one of these.
 */
package com.bytedance.a.a.startup;

import org.json.JSONObject;

public class RequestResult {

    public final int code;
    public JSONObject json;
    public String message;

    public RequestResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public RequestResult(int code, Throwable throwable) {
        this.code = code;
        // A null throwable leaves message null.
        if (throwable != null) {
            this.message = throwable.getMessage();
        }
    }

    public RequestResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public RequestResult(int code, JSONObject json) {
        this.code = code;
        this.json = json;
    }
}
