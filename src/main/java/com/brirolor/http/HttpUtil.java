package com.brirolor.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Form parts for the cloud APIs' multipart requests.
 */
public class HttpUtil {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    public static RequestBody turn2RequestBody(String value) {
        return RequestBody.create(TEXT, value == null ? "" : value);
    }
}
