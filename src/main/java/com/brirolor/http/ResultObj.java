package com.brirolor.http;

/**
 * A Result carrying one object.
 */
public class ResultObj<T> extends Result {
    private T data;

    public T getData() {
        return data;
    }
}
