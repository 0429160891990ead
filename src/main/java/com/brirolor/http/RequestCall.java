package com.brirolor.http;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;

/**
 * A request of the cloud APIs: enqueue runs it in the background and answers on the main thread.
 */
public class RequestCall<T> {
    private Call<T> call;

    public RequestCall<T> convert(Convert<T> convert) {
        this.call = convert.call;
        return this;
    }

    public void enqueue(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> c, retrofit2.Response<T> response) {
                main.post(() -> callback.onResponse(RequestCall.this, new Response<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                main.post(() -> callback.onFailure(RequestCall.this, t));
            }
        });
    }
}
