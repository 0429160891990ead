/*
 * Common reply body whose isOK treats only code 200 as success.
 */
package com.un.modulecommon.net;

/**
 * 基础返回response
 */
public class BaseResponse {
    public int code;
    public String msg;

    public boolean isOK() {
        return code == 200;
    }
}
