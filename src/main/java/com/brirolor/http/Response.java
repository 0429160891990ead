/*
 * Wraps a Retrofit response, so Callback users see only its body, its success flag and its status
 * message; Retrofit's body is null when the status is not successful.
 */
package com.brirolor.http;

/**
 * The HTTP answer of a RequestCall.
 */
public class Response<T> {
    private final retrofit2.Response<T> response;

    Response(retrofit2.Response<T> response) {
        this.response = response;
    }

    public T body() {
        return response.body();
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    public String message() {
        return response.message();
    }
}
