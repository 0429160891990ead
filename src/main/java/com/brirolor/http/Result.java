package com.brirolor.http;

/**
 * The private and public cloud servers' answer: state tells success, msg the server's text.
 */
public class Result {
    private boolean state;
    private String msg;

    public boolean isState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
