package com.brirolor.http;

import retrofit2.Call;

/**
 * Hands a Retrofit call to RequestCall.
 */
public class Convert<T> {
    final Call<T> call;

    public Convert(Call<T> call) {
        this.call = call;
    }
}
