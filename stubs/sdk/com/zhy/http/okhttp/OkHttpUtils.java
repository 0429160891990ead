package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in for zhy's okhttputils (not served): the request builders the app calls, handed on to
 * okhttp (served). Calls run on okhttp's threads; callbacks come back on the main thread.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public static PostFormBuilder get() {
        return new PostFormBuilder("GET");
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder("POST");
    }

    public static PostFormBuilder delete() {
        return new PostFormBuilder("DELETE");
    }
}
