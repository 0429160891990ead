package com.bravevan.model;

/**
 * Why an ad could not be loaded or shown.
 */
public class AdvanceError {
    public final String code;
    public final String msg;

    public AdvanceError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
