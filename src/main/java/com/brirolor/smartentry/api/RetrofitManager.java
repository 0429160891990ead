package com.brirolor.smartentry.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Binds one service to the address init gives (a module host of the private cloud); the
 * app.server.url setting points it at that server.
 */
class RetrofitManager<S> {
    private final Class<S> type;
    private S service;

    RetrofitManager(Class<S> type) {
        this.type = type;
    }

    public synchronized void init(String url) {
        String base = System.getProperty("app.server.url", url);
        service = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(type);
    }

    public synchronized S getService() {
        return service;
    }
}
