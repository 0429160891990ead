package com.brirolor.http;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Form parts for the cloud APIs' multipart requests, and the Retrofit services they go through.
 */
public class HttpUtil {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    public static RequestBody turn2RequestBody(String value) {
        return RequestBody.create(TEXT, value == null ? "" : value);
    }

    /** A Gson service bound to url; the app.server.url setting points it at that server. */
    public static <S> S createService(String url, Class<S> type) {
        String base = System.getProperty("app.server.url", url);
        return new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(type);
    }
}
